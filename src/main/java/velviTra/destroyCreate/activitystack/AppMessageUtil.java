/*
 * Shows toasts and an exit confirmation dialog. The toast overloads without a context use the top
 * activity tracked by AppStackManager, so they only work once activities have been added there.
 * The dialog's confirm button hands off to ExitConfirmListener, which calls
 * AppStackManager.exitApp. The cancel button just dismisses the dialog.
 */
package velviTra.destroyCreate.activitystack;

import app.codec.StringDecryptor;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * 统一应用消息工具类
 */
public class AppMessageUtil {
    /**
     * Returns the shared instance held by AppMessageUtilHolder, which the JVM creates on first
     * access of that holder class.
     */
    public static AppMessageUtil getInstance () {
        return AppMessageUtilHolder.INSTANCE;
    }

    AppMessageUtil () {
    }

    /**
     * 长时间运行Toast显示
     * 通过AppStackManager将最后启动的一个Activity作为Context上下文传入进来
     *
     */
    public static void showLongToast (String msg) {
        try {
            // getTopActivity returns null when no activity is tracked, and any exception from
            // showing the toast is swallowed here, so callers never see a failure.
            showLongToast(AppStackManager.getInstance().getTopActivity(), msg);
        } catch (Exception e) {
            // 这里不作处理
        }
    }

    /**
     * 短时间运行Toast显示
     * 通过AppStackManager将最后启动的一个Activity作为Context上下文传入进来
     *
     */
    public static void showShortToast (String msg) {
        try {
            showShortToast(AppStackManager.getInstance().getTopActivity(), msg);
        } catch (Exception e) {
            // 这里不作处理
        }
    }

    /**
     * 长时间运行Toast显示
     *
     */
    public static void showLongToast (Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 短时间运行Toast显示
     *
     */
    public static void showShortToast (Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示应用退出确认对话框
     *
     */
    public void showExitDialog (final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(context.getApplicationInfo().icon);
        builder.setTitle(context.getApplicationInfo().labelRes);
        builder.setMessage(StringDecryptor.decodeValue(new byte[] {  },
                new byte[] {  },
                (byte) 76));
        // Not cancelable, so a back press or an outside touch does not close it; only the two
        // buttons dismiss it.
        builder.setCancelable(false);
        builder.setNegativeButton(StringDecryptor.decodeSeedFirst((byte) 76,
                new byte[] {  },
                new byte[] {  }), new CancelClickListener(this));
        builder.setPositiveButton(StringDecryptor.decodeValueWithSeed(new byte[] {  },
                (byte) 76,
                new byte[] {  }), new ExitConfirmListener(this, context));
        builder.create();
        builder.show();
    }
}
