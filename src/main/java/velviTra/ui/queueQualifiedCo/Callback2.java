package velviTra.ui.queueQualifiedCo;

public interface Callback2 {
    void onDismiss();
}
