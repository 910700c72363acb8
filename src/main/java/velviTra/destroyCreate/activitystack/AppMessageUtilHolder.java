/*
 * Holds the single AppMessageUtil instance that getInstance returns, created when this class is
 * first loaded.
 */
package velviTra.destroyCreate.activitystack;

/**
 * 单例持有者
 */
class AppMessageUtilHolder {
    static final AppMessageUtil INSTANCE = new AppMessageUtil();

    private AppMessageUtilHolder () {
    }
}
