/*
 * A one-method callback told that some work has finished.
 */
package app.ads.base;

public interface FinishedCallback
{
   void onFinished();
}
