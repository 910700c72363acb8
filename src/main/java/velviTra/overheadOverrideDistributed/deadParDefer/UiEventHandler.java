package velviTra.overheadOverrideDistributed.deadParDefer;

import velviTra.ui.queueQualifiedCo.UiEventListener;

/** Reports the answers to the app dialog (shown, confirmed, dismissed) as events, named after them. */
class UiEventHandler implements UiEventListener {
    @Override
    public void onPositiveClick() {
        EventReporter.containerRva("onPositiveClick", "");
    }

    @Override
    public void onDismissed() {
        EventReporter.containerRva("onDismissed", "");
    }

    @Override
    public void onShown() {
        EventReporter.containerRva("derTask", "");
    }
}
