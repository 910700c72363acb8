package app.ads.base;

class ScheduleLoad3Task implements Runnable {
    final BaseAdManager target;

    ScheduleLoad3Task(BaseAdManager target) { this.target = target; }

    @Override
    public void run() { target.scheduleLoad3(); }
}
