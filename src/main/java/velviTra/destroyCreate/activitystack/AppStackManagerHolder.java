/*
 * Holds the single AppStackManager instance, created on the first getInstance call.
 */
package velviTra.destroyCreate.activitystack;

/**
 * 单例持有者
 *
 */
class AppStackManagerHolder {
    static final AppStackManager INSTANCE = new AppStackManager();

    private AppStackManagerHolder () {
    }
}
