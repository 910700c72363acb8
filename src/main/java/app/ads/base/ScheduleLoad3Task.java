package app.ads.base;

class ScheduleLoad3Task implements Runnable {
    final AdManagerBase target;

    ScheduleLoad3Task(AdManagerBase target) { this.target = target; }

    @Override
    public void run() { target.scheduleLoad3(); }
}
