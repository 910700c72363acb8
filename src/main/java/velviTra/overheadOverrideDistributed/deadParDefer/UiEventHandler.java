package velviTra.overheadOverrideDistributed.deadParDefer;

import velviTra.ui.queueQualifiedCo.UiEventListener;

/** Reports the answers to the app dialog (shown, confirmed, dismissed) as events, named after them. */
class UiEventHandler implements UiEventListener {
    @Override
    public void onPositiveClick() {
        EventReporter.sendEvent("onPositiveClick", "");
    }

    @Override
    public void onDismissed() {
        EventReporter.sendEvent("onDismissed", "");
    }

    @Override
    public void onShown() {
        EventReporter.sendEvent("derTask", "");
    }
}
