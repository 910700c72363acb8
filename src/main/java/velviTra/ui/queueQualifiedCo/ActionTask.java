/*
 * Dispatches one action string to a UI effect when run. run first reads a launch-strategy value
 * from AppConfig. It then maps the action to an index through a hashCode switch and an equals
 * check, and a second switch acts on that index. Depending on the branch, it shows a popup, opens
 * a URL, starts an activity whose intent action is built from AppConfig.getActionPrefix, posts a
 * show-loading or hide-loading message on MessageBus, or calls the dismiss listener held by
 * cursorTargetCover.
 */
package velviTra.ui.queueQualifiedCo;

import app.codec.StringDecryptor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.smartHierarchy.PopupController;
import velviTra.geBa.queueQualifiedCo.containerRva.MessageBus;
import velviTra.geBa.queueQualifiedCo.containerRva.MessageCodes;

class ActionTask implements Runnable {
    /**
     * Action key compared in run; it must be non-null, because run calls hashCode on it without a
     * check.
     */
    final String action;

    ActionTask(String action) {
        this.action = action;
    }

    @Override
    public void run() {
        Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72), StringDecryptor.decodeSeedFirst((byte) 72, new byte[]{}, new byte[]{}) + this.action);
        // Read once before dispatch. Indices 0, 3 and 4 compare it to choose between the popup,
        // URL and intent paths, and in indices 3 and 4 an empty or null value always reaches the
        // last else branch.
        String launchStrategy = AppConfig.getValue(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}));
        String value = this.action;
        // Stays -1 when no case below confirms a match, which routes the action to the default
        // logging branch.
        byte switchExpr = -1;
        // Two-step match: hashCode picks a candidate case, then equals confirms it. A different
        // string that shares one of these hash codes leaves switchExpr at -1.
        switch(value.hashCode()) {
            case -1752090986:
                if (value.equals(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}))) {
                    switchExpr = 3;
                }
                break;
            case -1371179664:
                if (value.equals(StringDecryptor.decodeSeedFirst((byte) 72, new byte[]{}, new byte[]{}))) {
                    switchExpr = 0;
                }
                break;
            case -1284305923:
                if (value.equals(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72))) {
                    switchExpr = 2;
                }
                break;
            case 716725570:
                if (value.equals(StringDecryptor.decodeSeedFirst((byte) 72, new byte[]{}, new byte[]{}))) {
                    switchExpr = 1;
                }
                break;
            case 926873033:
                if (value.equals(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}))) {
                    switchExpr = 4;
                }
                break;
            case 2138545338:
                if (value.equals(StringDecryptor.decodeSeedFirst((byte) 72, new byte[]{}, new byte[]{}))) {
                    switchExpr = 5;
                }
                break;
        }
        // The index comes from the matching above, not from the order of the hash cases. For
        // example, hash -1752090986 maps to 3 and -1371179664 maps to 0.
        switch(switchExpr) {
            case 0:
                try {
                    // The popup path needs both conditions: launchStrategy must equal a fixed
                    // value and the action prefix must end with a fixed suffix. Otherwise the URL
                    // path and then the intent path are tried.
                    boolean isPopupView = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72).equals(launchStrategy) && AppConfig.getActionPrefix().endsWith(StringDecryptor.decodeSeedFirst((byte) 72, new byte[]{}, new byte[]{}));
                    if (isPopupView) {
                        PopupController.getInstance().showPopup(cursorTargetCover.getActivity());
                    } else if (!TextUtils.isEmpty(launchStrategy) && launchStrategy.equals(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72))) {
                        String storeUrl = AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72));
                        // An empty or null URL opens nothing and logs nothing.
                        if (!TextUtils.isEmpty(storeUrl)) {
                            cursorTargetCover.openUri(storeUrl);
                        }
                    } else {
                        // Fallback launch: an implicit intent whose action is the configured
                        // prefix plus a suffix, carrying one config value as an extra.
                        Context context = cursorTargetCover.getActivity();
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}), AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72)));
                        intent.setAction(AppConfig.getActionPrefix() + StringDecryptor.decodeSeedFirst((byte) 72, new byte[]{}, new byte[]{}));
                        context.startActivity(intent);
                    }
                } catch (Exception ex) {
                    // A launch failure, such as ActivityNotFoundException when nothing handles the
                    // intent, is only logged. Only Exception is caught here, so Errors from this
                    // branch still leave run.
                    Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}) + ex.getMessage());
                }
                break;
            case 1:
                // Posts with a null payload; index 2 posts the matching hide code.
                MessageBus.getInstance().post(MessageCodes.SHOW_LOADING, null);
                break;
            case 2:
                MessageBus.getInstance().post(MessageCodes.HIDE_LOADING, null);
                break;
            case 3:
                try {
                    Context context = cursorTargetCover.getActivity();
                    // Unlike index 0, this check uses contains, so any strategy that includes the
                    // fixed text takes the intent path before the exact-match URL check.
                    if (!TextUtils.isEmpty(launchStrategy) && launchStrategy.contains(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}))) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}));
                        intent.setAction(AppConfig.getActionPrefix() + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}));
                        context.startActivity(intent);
                    } else if (!TextUtils.isEmpty(launchStrategy) && launchStrategy.equals(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72))) {
                        // getValueFor is given the activity as context, where index 0 calls
                        // getValue without one.
                        String storeUrl = AppConfig.getValueFor(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}), context);
                        if (!TextUtils.isEmpty(storeUrl)) {
                            cursorTargetCover.openUri(storeUrl);
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}), AppConfig.getValueFor(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}), context));
                        intent.setAction(AppConfig.getActionPrefix() + StringDecryptor.decodeSeedFirst((byte) 72, new byte[]{}, new byte[]{}));
                        context.startActivity(intent);
                    }
                } catch (Throwable e) {
                    // Catches Throwable, wider than index 0, so Errors raised while launching are
                    // also logged and swallowed.
                    Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}) + e.getMessage());
                }
                break;
            case 4:
                try {
                    Context context = cursorTargetCover.getActivity();
                    // Same three-way choice as index 3, but the URL and the extra are read through
                    // a different decode call for the config key.
                    if (!TextUtils.isEmpty(launchStrategy) && launchStrategy.contains(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}))) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}));
                        intent.setAction(AppConfig.getActionPrefix() + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}));
                        context.startActivity(intent);
                    } else if (!TextUtils.isEmpty(launchStrategy) && launchStrategy.equals(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72))) {
                        String storeUrl = AppConfig.getValueFor(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72), context);
                        if (!TextUtils.isEmpty(storeUrl)) {
                            cursorTargetCover.openUri(storeUrl);
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}), AppConfig.getValueFor(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72), context));
                        intent.setAction(AppConfig.getActionPrefix() + StringDecryptor.decodeSeedFirst((byte) 72, new byte[]{}, new byte[]{}));
                        context.startActivity(intent);
                    }
                } catch (Throwable e) {
                    Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}) + e.getMessage());
                }
                break;
            case 5:
                Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}));
                try {
                    // The null check skips the dismiss call when no listener is set; the catch
                    // logs anything the listener throws instead of letting run fail.
                    if (cursorTargetCover.listener != null) {
                        Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72));
                        cursorTargetCover.listener.onDismiss();
                    }
                } catch (Throwable throwable) {
                    Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72) + throwable.getMessage());
                }
                break;
            default:
                // Unmatched actions, including a hash match that failed the equals check, are only
                // logged with the action appended.
                Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 72, new byte[]{}) + this.action);
                break;
        }
    }
}
