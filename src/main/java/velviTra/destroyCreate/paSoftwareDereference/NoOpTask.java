package velviTra.destroyCreate.paSoftwareDereference;

class NoOpTask
  implements Runnable
{
  @Override
  public void run()
  {
  }
}
