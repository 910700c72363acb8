/*
 * Callback interface that AppStackManager invokes from exitApp as the application shuts down.
 */
package velviTra.destroyCreate.activitystack;

/**
 * 外部应用退出回调接口
 *
 */
public interface AppExitListener {
    void onAppExit ();
}
