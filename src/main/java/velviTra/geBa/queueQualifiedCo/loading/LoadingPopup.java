/*
 * A full-screen, non-interactive loading overlay shown in a PopupWindow over an activity. show
 * builds or reuses a container, a background layer and a spinner ImageView, and sizes them by
 * screen density. Depending on the type string, it either rotates one image from assetPath forever
 * or plays a looping frame animation built from every file in the assetPath folder. Views,
 * animations and the popup window are kept in fields and reused on later show calls. dismiss
 * clears the running animations and closes the window, but only while it is showing and the
 * activity is not finishing.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import app.codec.StringDecryptor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.InputStream;

import velviTra.destroyCreate.device.info.Logger;

public class LoadingPopup {

    private Activity activity;
    private AlphaAnimation fadeIn;
    /**
     * Set true by show and false by dismiss.
     */
    boolean active = true;
    private AnimationDrawable frameAnimation;
    private Animation.AnimationListener fadeOutListener;
    private AlphaAnimation fadeOut;
    private RelativeLayout container;
    private RelativeLayout backgroundLayer;
    private ImageView spinner;
    private String assetPath;
    private String type;
    PopupWindow popupWindow;

    public LoadingPopup(Activity activity, String path, String type) {
        this.assetPath = path;
        this.activity = activity;
        this.type = type;
    }

    /**
     * Creates the fade animations on the first call only; later calls reapply the same settings to
     * the existing objects. Both fades last 20 ms and keep their end alpha (fillAfter). fadeOut is
     * wired to FadeOutListener, so an ended fade-out dismisses this popup.
     */
    private void initAnimations() {
        if(null == fadeIn) {
            fadeIn = new AlphaAnimation(0.0f, 1.0f);

        }
        fadeIn.setFillAfter(true);
        fadeIn.setDuration(20L);
        fadeIn.setInterpolator(new LinearInterpolator());

        if(null == fadeOut) {
            fadeOut = new AlphaAnimation(1.0f, 0.0f);
        }
        fadeOut.setFillAfter(true);
        fadeOut.setDuration(20L);
        fadeOut.setInterpolator(new LinearInterpolator());
        if(null == fadeOutListener) {
            fadeOutListener = new FadeOutListener(this);
        }
        fadeOut.setAnimationListener(fadeOutListener);
    }

    public boolean isShowing() {
        if(null != popupWindow && popupWindow.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * active is cleared first, so it reads false even when the window is not showing and nothing
     * else happens.
     */
    public void dismiss() {
        active = false;
        Logger.logDebug(StringDecryptor.decodeSeedFirst((byte) -65, new byte[]{}, new byte[]{}),
                StringDecryptor.decodeSeedFirst((byte) -65, new byte[]{}, new byte[]{}));
        if(null != popupWindow && popupWindow.isShowing()) {
            Logger.logDebug(StringDecryptor.decodeSeedFirst((byte) -65, new byte[]{}, new byte[]{}), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -65));
            // Dismissing a window attached to a finishing activity is skipped; any exception from
            // the dismiss is caught and only logged.
            if(null != activity && !activity.isFinishing()) {
                Logger.logDebug(StringDecryptor.decodeSeedFirst((byte) -65, new byte[]{}, new byte[]{}),
                        StringDecryptor.decodeSeedFirst((byte) -65, new byte[]{}, new byte[]{}));
                try {

                    // Animations are cleared before the window closes, so the infinite rotation
                    // and fill-after fades stop with it.
                    clearAnimations();
                    popupWindow.dismiss();
                } catch(Exception e) {
                    Logger.logDebug(StringDecryptor.decodeSeedFirst((byte) -65, new byte[]{}, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -65, new byte[]{}) + e.getMessage());}
            }
        }
    }

    public void clearAnimations() {
        if(null != backgroundLayer) {backgroundLayer.clearAnimation();}
        if(null != spinner) {spinner.clearAnimation();}
    }

    /**
     * Safe to call repeatedly: every view, the popup window and the frame animation are created
     * only when their field is null.
     */
    public void show() {
        active = true;
        initAnimations();
        // Returns before any view is built if there is no activity or it is finishing;
        // initAnimations has still run by then.
        if(null == activity || (null != activity && activity.isFinishing())) {
            return;
        }

        if(null == container){container = new RelativeLayout(activity);}
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(rllp);
        if(null == spinner) {
            Logger.logDebug(StringDecryptor.decodeSeedFirst((byte) -65, new byte[]{}, new byte[]{}),
                    StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -65));
            spinner = new ImageView(activity);
        }
        float scale = activity.getResources().getDisplayMetrics().density;
        // Converts dp to pixels, rounding to nearest. At density 2.0 the matching type gives
        // 80*2+0.5=160.5, so 160 px; any other type gives 320 px.
        int dpSize = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -65, new byte[]{}).equals(type)?(int) (80 * scale + 0.5f):(int) (160 * scale + 0.5f);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(dpSize, dpSize);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        spinner.setLayoutParams(rlp);
        // For this type the spinner sits inside a centred 180 dp square whose background image is
        // loaded from an asset. The square is attached to the container only after that image
        // decodes.
        if(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -65, new byte[]{}).equals(type)) {
            if(null == backgroundLayer) {
                try {
                    backgroundLayer = new RelativeLayout(activity);
                    int backgroundSize = (int) (180 * scale + 0.5f);
                    RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(backgroundSize, backgroundSize);
                    backgroundLayer.setLayoutParams(backgroundParams);


                    InputStream is = activity.getAssets().open(StringDecryptor.decodeValue(
                            new byte[]{},
                            new byte[]{}, (byte) -65));
                    if(null == is) {
                        Logger.logDebug(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -65), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -65, new byte[]{}));

                    } else {
                        Bitmap bmp = BitmapFactory.decodeStream(is);
                        is.close();
                        BitmapDrawable drawable = new BitmapDrawable(bmp);
                        backgroundLayer.setBackground(drawable);
                        // The rule is added to the same params object already set on
                        // backgroundLayer, before the layer is added to its parent, so centring
                        // still takes effect.
                        backgroundParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        container.addView(backgroundLayer);
                        backgroundLayer.addView(spinner);
                    }
                } catch (Exception e) {
                    Logger.logDebug(StringDecryptor.decodeSeedFirst((byte) -65, new byte[]{}, new byte[]{}), e.getMessage());
                }
            }
        } else if(null == backgroundLayer) {
            backgroundLayer = new RelativeLayout(activity);
            backgroundLayer.setLayoutParams(rllp);
            container.addView(backgroundLayer);
            backgroundLayer.addView(spinner);
        }

        // The popup covers the whole window and is created only once.
        if(null == popupWindow) {popupWindow = new PopupWindow(container, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);}
        View rootView = activity.getWindow().findViewById(android.R.id.content);
        if(null != rootView) {
            // Posting to the content view defers the task until that view's message queue runs it,
            // after the current call returns.
            rootView.post(new ShowPopupTask(this, rootView));
        }

        // Not focusable and not touchable, so the popup never takes focus or touch input from the
        // activity.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(false);
        // backgroundLayer is non-null here in both branches: it is created before any asset read
        // that could fail.
        backgroundLayer.startAnimation(fadeIn);
        // Spins the decoded image about its own centre, 900 ms per turn, with no end.
        if(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -65, new byte[]{}).equals(type)) {
            // A single image spun endlessly
            try {

                InputStream spinnerStream = activity.getAssets().open(assetPath);
                Bitmap bmp = BitmapFactory.decodeStream(spinnerStream);
                spinnerStream.close();

                spinner.setImageBitmap(bmp);
                Animation rotation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotation.setDuration(900);
                rotation.setFillAfter(true);
                rotation.setRepeatCount(Animation.INFINITE);
                rotation.setRepeatMode(-1);
                rotation.setInterpolator(new LinearInterpolator());
                spinner.startAnimation(rotation);
            } catch (Exception e) {
                Logger.logDebug(StringDecryptor.decodeSeedFirst((byte) -65, new byte[]{}, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -65, new byte[]{}) + e.getMessage());
            }
        } else {
            // Frame animation built from every image in the asset folder
            try {

                // Frames are decoded only on the first show and cached, so later shows just
                // restart the animation. Each frame lasts 30 ms, so 20 asset files give a 600 ms
                // loop, played in the order list returns them.
                if(null == frameAnimation){
                    frameAnimation = new AnimationDrawable();
                    String assets[] = activity.getAssets().list(assetPath);
                    for (int i = 0; i < assets.length; i++) {

                        InputStream frameStream = activity.getAssets().open(assetPath + File.separator + assets[i]);
                        Bitmap bmp = BitmapFactory.decodeStream(frameStream);
                        frameStream.close();
                        BitmapDrawable drawable = new BitmapDrawable(bmp);
                        frameAnimation.addFrame(drawable, 30);

                    }
                    frameAnimation.setOneShot(false);
                    // The frames are set as the spinner's background, not its image, and loop
                    // because setOneShot is false.
                    spinner.setBackgroundDrawable(frameAnimation);
                }
                Logger.logDebug(StringDecryptor.decodeSeedFirst((byte) -65, new byte[]{}, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -65, new byte[]{}));
                frameAnimation.start();
            } catch (Exception e) {
                Logger.logDebug(StringDecryptor.decodeSeedFirst((byte) -65, new byte[]{}, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -65, new byte[]{}) + e.getMessage());
            }
        }

    }
}
