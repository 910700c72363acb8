package app.ads.base;

public interface AdCallback2
{
   void onFinished();
}
