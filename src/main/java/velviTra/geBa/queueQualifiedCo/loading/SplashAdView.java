/*
 * Builds and runs a full-screen loading overlay inside the root layout from cursorTargetCover.
 * start() fills contentLayout in one of two ways: from AppConfig-driven layout slots (background,
 * bottom image, title with typing subtitle, progress background, bar, percent text), or with a
 * centered image looping asset frames. It may also lay a black frame animation over it.
 * parseLayoutConfig scales each slot's JSON geometry to the screen into layoutItems, which the
 * build and updateProgress read. Progress rises through advanceProgress and animateProgressWidth,
 * and updateProgress drives it to 100 and calls finish, whose stopAnimations cancels animators,
 * drops the handler and clears the root.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import app.codec.StringDecryptor;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import velviTra.destroyCreate.logging.imageloader.ImageLoader;
import velviTra.destroyCreate.logging.imageloader.util.BitmapDecoder;
import velviTra.destroyCreate.device.info.StringUtils;
import velviTra.destroyCreate.device.info.LogUtil;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;
import velviTra.app.queueQualifiedCo.endMetaRadian.ConfigData;
import velviTra.geBa.queueQualifiedCo.cache.StoreFacade;
import velviTra.orientation.queueQualifiedCo.passMeta.OrientationController;
import velviTra.ui.queueQualifiedCo.AppConfig;

/**
 * Holds one splash instance's views, animators and progress state. Call start() on the main thread
 * with a live Activity, since it creates views and a Handler bound to the calling thread's looper.
 */
public class SplashAdView {
    private final static String logTag = StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{});

    /**
     * Container for every splash child view. It is reused across start() calls, emptied at the
     * start of each, then added to rootContainer.
     */
    private RelativeLayout contentLayout;

    /**
     * Root layout fetched from cursorTargetCover on each start(); stopAnimations removes all of
     * its children, not only contentLayout.
     */
    private RelativeLayout rootContainer;

    ImageView backgroundImageView;

    /**
     * Set true by start() and false by finish(); start() only attaches contentLayout to the root
     * while it is true.
     */
    private boolean shown = true;

    /**
     * Replaced by the configured title in the slot-based build, and reset to a decoded default
     * when config returns null.
     */
    private String titleText = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22);

    String subtitleText;

    TextView subtitleView;

    /**
     * Duration in milliseconds of one typing cycle. A configured 0 is replaced by 400 again, while
     * a non-numeric value throws and aborts the rest of the slot-based build.
     */
    private int typingDuration = 400;

    /**
     * Progress value before the last updateProgress call, used as the start point of the final bar
     * animation.
     */
    int lastProgress = 0;

    /**
     * Current progress percent: seeded from config in start(), raised by advanceProgress (capped
     * at 99 there) and set to 100 only by updateProgress.
     */
    int progress = 0;

    /**
     * Milliseconds for each bar width animation created in animateProgressWidth.
     */
    int progressDuration = 250;

    /**
     * Compared with decoded keys in start() to pick the slot-based build or the centered image,
     * the size of that image, and which animation starts at the end.
     */
    private String layoutType;

    /**
     * Inclusive upper bound of the random step advanceProgress adds when the server value does not
     * move ahead.
     */
    private int maxRandomStep = 5;

    /**
     * Looping asset frames shown as fallbackImageView's background. They are built once and kept
     * across stopAnimations, which only stops them.
     */
    private AnimationDrawable assetFrameAnimation;

    /**
     * Listener attached to fadeOutAnimation, created once per instance.
     */
    private Animation.AnimationListener fadeOutListener;

    /**
     * Frame animation built from drawable resources named in config and shown in frameImageView
     * over the content.
     */
    AnimationDrawable frameAnimation;

    private String assetPath;

    /**
     * Width scale from design size to screen. Every successful parseLayoutConfig overwrites it, so
     * scaleValue uses whichever slot was parsed last.
     */
    private double scale = 1.0;

    /**
     * Screen size after updateScreenSize may have swapped the axes; both values feed
     * parseLayoutConfig and the background bitmap request.
     */
    private int screenWidth;

    private int screenHeight;

    /**
     * Centered square image used when layoutType does not match portraitLayoutKey; created once
     * per instance.
     */
    private ImageView fallbackImageView;

    /**
     * Animates the bar width through widthHolder. It is created lazily in animateProgressWidth and
     * nulled by stopAnimations, and updateProgress treats its absence as nothing to animate.
     */
    ObjectAnimator progressAnimator;

    /**
     * Repeating animator over character counts for the subtitle. stopAnimations cancels and nulls
     * it so the next start() can build a new one.
     */
    private ValueAnimator typingAnimator;

    /**
     * Decoded layout type that selects the slot-based build in start().
     */
    private static String portraitLayoutKey = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{});

    /**
     * Black full-screen layer holding frameImageView, added to the root after contentLayout so it
     * draws above it.
     */
    private RelativeLayout blackBackdrop;

    ImageView bottomImageView;

    /**
     * Handler on the thread that first called start(), used to run progressPoller. stopAnimations
     * removes the poller and drops the handler, so postProgressPoll then does nothing.
     */
    Handler mainHandler;

    Activity activity;

    /**
     * Static, so the config-driven frame animation is built at most once across all instances
     * while this class stays loaded; nothing here resets it.
     */
    private static boolean frameAnimationStarted = false;

    ImageView frameImageView;

    /**
     * Wrapper around progressImageView that progressAnimator targets by property name.
     */
    private ViewSizeHelper widthHolder;

    private final static String[] layoutSlotNames = {};

    /**
     * Layout slots by index: 0 bottom image, 1 title and subtitle, 2 progress background, 3
     * progress bar, 4 percent text. Each ConfigData holds level as width, version as height,
     * height as left margin, width as bottom margin and name as a color string, all in scaled
     * pixels. Slots are never cleared, so a slot filled by an earlier start() stays set.
     */
    ConfigData[] layoutItems = new ConfigData[5];

    /**
     * Last slot JSON parsed; each parseLayoutConfig call overwrites it.
     */
    JSONObject configJson;

    TextView percentView;

    ImageView progressImageView;

    /**
     * Runnable posted once by postProgressPoll after start(), and removed by updateProgress and
     * stopAnimations.
     */
    Runnable progressPoller = new ProgressPoller(this);

    private AlphaAnimation fadeInAnimation;

    private AlphaAnimation fadeOutAnimation;

    /**
     * Only stores the arguments; start() creates views and animators, and assetPath is the assets
     * folder listed for the looping frames.
     */
    public SplashAdView(Activity activity, String assetPath, String layoutType) {
        this.assetPath = assetPath;
        this.activity = activity;
        this.layoutType = layoutType;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    private boolean running;

    public boolean isRunning() {
        return running;
    }

    public RelativeLayout getRootContainer() {
        return rootContainer;
    }

    /**
     * Posts progressPoller once; after stopAnimations the handler is null and the call does
     * nothing.
     */
    private void postProgressPoll() {
        if (mainHandler != null)
            mainHandler.post(progressPoller);
    }

    /**
     * Lazily creates 20 ms fade-in and fade-out animations and reapplies their settings on every
     * call; fill-after keeps the final alpha once each ends.
     */
    private void initFadeAnimations() {
        if (null == fadeInAnimation) {
            fadeInAnimation = new AlphaAnimation(0F, 1F);
        }
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setDuration(20);
        fadeInAnimation.setInterpolator(new LinearInterpolator());
        if (fadeOutAnimation == null) {
            fadeOutAnimation = new AlphaAnimation(1F, 0F);
        }
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setDuration(20);
        fadeOutAnimation.setInterpolator(new LinearInterpolator());
        if (fadeOutListener == null) {
            fadeOutListener = new SplashFadeOutListener(this);
        }
        fadeOutAnimation.setAnimationListener(fadeOutListener);
    }

    /**
     * Reads the screen size and swaps width and height when the wide state differs from
     * isManifestOrientationFixed(). Afterwards width >= height exactly when that flag is true; for
     * example, 1080x1920 with the flag true becomes 1920x1080.
     */
    private void updateScreenSize() {
        screenWidth = OrientationController.getScreenWidth();
        screenHeight = OrientationController.getScreenHeight();
        if ((screenWidth >= screenHeight) != OrientationController.isManifestOrientationFixed()) {
            screenWidth = OrientationController.getScreenHeight();
            screenHeight = OrientationController.getScreenWidth();
        }
    }

    /**
     * Scales a configured pixel size by the current width scale; scale 1.5 turns 40 into 60.0.
     */
    private float scaleValue(int origin) {
        return (float) (scale * origin);
    }

    /**
     * Marks the splash as not shown and releases everything through stopAnimations; updateProgress
     * calls it on completion or failure.
     */
    final void finish() {
        shown = false;
        LogUtil.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}));
        stopAnimations();

    }

    /**
     * Stops every animation and the poller, nulls the animators and handler that start() and
     * animateProgressWidth recreate, and empties the root container. The asset frame animation is
     * only stopped, so its frames are reused.
     */
    public void stopAnimations() {
        if (null != contentLayout) {
            contentLayout.clearAnimation();
        }

        if (null != fallbackImageView) {
            fallbackImageView.clearAnimation();
        }

        if (null != typingAnimator) {
            typingAnimator.cancel();
            typingAnimator = null;
        }

        if (null != assetFrameAnimation) {
            assetFrameAnimation.stop();
        }

        if (null != frameAnimation) {
            frameAnimation.stop();
        }

        if (null != progressAnimator) {
            progressAnimator.cancel();
            progressAnimator = null;
        }

        if (null != mainHandler) {
            mainHandler.removeCallbacks(progressPoller);
            mainHandler = null;
        }

        if (null != rootContainer) {
            rootContainer.removeAllViews();
        }
        running = false;
    }

    public void start() {
        // running turns true before the activity check, so it stays true if start() returns early
        // below.
        running = true;
        StoreFacade.put(StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{}));

        // Screen size must be known before parseLayoutConfig runs during the build below.
        updateScreenSize();
        shown = true;
        initFadeAnimations();
        // Without a live activity no views can be built, and nothing else in start() runs.
        if (null == this.activity || (null != this.activity && this.activity.isFinishing())) {
            return;
        }
        if (null == contentLayout) {
            //用来定制一些View的特性，View的背景、大小
            contentLayout = new RelativeLayout(this.activity);
        }
        // Clears children from a previous start() so views are not added twice.
        contentLayout.removeAllViews();
        if (null == mainHandler) {
            mainHandler = new Handler();
        }

        // The whole slot-based build sits in one try. Any exception, such as a bad color string or
        // a non-numeric number, is logged and skips the remaining components, while contentLayout
        // is still attached below.
        if (portraitLayoutKey.equals(layoutType)) {
            try {
                // 设置宽高，-1代表填充父空间
                RelativeLayout.LayoutParams paramContent = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                contentLayout.setLayoutParams(paramContent);
                contentLayout.setBackgroundColor(Color.WHITE);

                RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                backgroundImageView = new ImageView(this.activity);
                backgroundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A configured background URL wins; otherwise a configured color, or a decoded
                // default when config returns null, fills the view.
                String bgUrl = AppConfig.getValueFor(StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}), this.activity);
                if (TextUtils.isEmpty(bgUrl)) {
                    String bgColor = AppConfig.getValueFor(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22), this.activity);
                    if (bgColor == null)
                        bgColor = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22);
                    // Color.parseColor throws IllegalArgumentException on an unknown color string,
                    // which the outer catch handles.
                    backgroundImageView.setBackgroundColor(Color.parseColor(bgColor));//设置背景颜色
                } else {
                    LogUtil.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22) + bgUrl);
                    // The image view exists before loadBitmap because loadBitmap can invoke its
                    // callback before returning.
                    loadBitmap(bgUrl, screenWidth, screenHeight, new BackgroundImageSetter(this));
                }
                contentLayout.addView(backgroundImageView, bgParams);

                // 底部图片：读取图片地址和位置配置
                String bottomImageUrl = AppConfig.getValueFor(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22), this.activity);
                // Slot 0 is parsed only when a bottom image URL is configured.
                if (!TextUtils.isEmpty(bottomImageUrl)) {
                    String bottomImageJson = AppConfig.getValueFor(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22), this.activity);
                    parseLayoutConfig(bottomImageJson, 0);
                }
                if (layoutItems[0] != null) {
                    bottomImageView = new ImageView(this.activity);
                    RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Scaled slot width and height override WRAP_CONTENT, and the margins place
                    // the image from the left and bottom edges.
                    imgParams.width = layoutItems[0].level;
                    imgParams.height = layoutItems[0].version;
                    imgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    imgParams.setMargins(layoutItems[0].height, 0, 0, layoutItems[0].width);//设置外边距
                    loadBitmap(bottomImageUrl, imgParams.width, imgParams.height, new BottomImageSetter(this));//imageview设置图片
                    contentLayout.addView(bottomImageView, imgParams);
                }

                // 标题和逐字显示的副标题
                titleText = AppConfig.getValueFor(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22), this.activity);
                subtitleText = AppConfig.getValueFor(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{}), this.activity);
                String titleJson = AppConfig.getValueFor(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22), this.activity);
                String typingDurationValue = AppConfig.getValueFor(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22), this.activity);
                String titleSizeValue = AppConfig.getValueFor(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{}), this.activity);

                // Integer.parseInt throws on non-numeric input, ending the slot-based build
                // through the outer catch.
                if (!StringUtils.isBlank(typingDurationValue)) {
                    typingDuration = Integer.parseInt(typingDurationValue);
                }
                if (typingDuration == 0) {
                    typingDuration = 400; // 400 default;
                }
                if (titleJson != null) {
                    parseLayoutConfig(titleJson, 1);
                }
                if (titleText == null) {
                    titleText = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22);
                }
                if (layoutItems[1] != null) {
                    float titleSize;
                    // Without a configured size the text is half the slot height. Integer division
                    // runs first, so a height of 45 gives 22.0 px.
                    if (StringUtils.isBlank(titleSizeValue)) {
                        titleSize = layoutItems[1].version / 2;
                    } else {
                        // A configured size is scaled by the last parsed width scale.
                        titleSize = scaleValue(Integer.parseInt(titleSizeValue));
                    }
                    TextView title = new TextView(this.activity);
                    // A generated id lets the subtitle be placed right of the title and on its
                    // baseline.
                    title.setId(View.generateViewId());
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    title.getPaint().setFakeBoldText(true);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
                    title.setText(titleText);

                    RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    titleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // The title sits centered at the bottom, lifted by the slot's bottom margin.
                    // The subtitle follows to its right, so the title stays centered and the
                    // subtitle hangs off its right side.
                    titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    titleParams.setMargins(0, 0, 0, layoutItems[1].width);

                    subtitleView = new TextView(this.activity);
                    subtitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    subtitleView.getPaint().setFakeBoldText(true);
                    subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
                    subtitleView.setText(subtitleText);
                    // An invalid color string is only logged, and both texts keep white.
                    int textColor = Color.WHITE;
                    if (!StringUtils.isBlank(layoutItems[1].name)) {
                        try {
                            textColor = Color.parseColor(layoutItems[1].name);
                        } catch (Exception e) {
                            LogUtil.logException(logTag, e.getMessage());
                        }
                    }
                    subtitleView.setTextColor(textColor);
                    title.setTextColor(textColor);

                    RelativeLayout.LayoutParams subtitleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    subtitleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    subtitleParams.addRule(RelativeLayout.RIGHT_OF, title.getId());
                    subtitleParams.addRule(RelativeLayout.ALIGN_BASELINE, title.getId());

                    // Built once until stopAnimations nulls it. It counts from 0 to length + 1
                    // over typingDuration and repeats forever, so a 3-character subtitle cycles
                    // through values 0 to 4 in 400 ms by default.
                    if (typingAnimator == null && !TextUtils.isEmpty(subtitleText)) {
                        typingAnimator = ValueAnimator.ofInt(0, subtitleText.length() + 1).setDuration(typingDuration);
                        typingAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        typingAnimator.addUpdateListener(new TypingTextUpdater(this));
                    }
                    contentLayout.addView(title, titleParams);
                    contentLayout.addView(subtitleView, subtitleParams);
                }
                // 进度条背景图和进度条
                String progressBackgroundUrl = AppConfig.getValueFor(StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}), this.activity);
                String progressBackgroundJson = AppConfig.getValueFor(StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}), this.activity);
                String initialProgressValue = AppConfig.getValueFor(StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}), this.activity);
                if (!StringUtils.isBlank(progressBackgroundJson)) {
                    parseLayoutConfig(progressBackgroundJson, 2);
                }
                // When no initial progress is configured a decoded default is parsed; a failed
                // parse leaves progress at its previous value.
                if (StringUtils.isBlank(initialProgressValue)) {
                    initialProgressValue = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{});
                }
                try {
                    progress = Integer.parseInt(initialProgressValue);
                } catch (Exception e) {
                    LogUtil.logException(logTag, e.getMessage());
                }
                String progressBarUrl = AppConfig.getValueFor(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{}), this.activity);
                // Slot 3 is parsed only when a bar URL exists; parseLayoutConfig itself returns
                // early on empty JSON.
                if (progressBarUrl != null) {
                    String valueJson = AppConfig.getValueFor(StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}), this.activity);
                    parseLayoutConfig(valueJson, 3);
                }
                if (layoutItems[2] != null) {
                    ImageView backImg = new ImageView(this.activity);
                    // FIT_XY stretches the bitmap to the slot's exact width and height.
                    backImg.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    imgParams.width = layoutItems[2].level;
                    imgParams.height = layoutItems[2].version;
                    imgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    imgParams.setMargins(layoutItems[2].height, 0, 0, layoutItems[2].width);//设置外边距
                    loadBitmap(progressBackgroundUrl, imgParams.width, imgParams.height, new ViewBitmapTarget(this, backImg));
                    contentLayout.addView(backImg, imgParams);
                }
                if (layoutItems[3] != null) {
                    progressImageView = new ImageView(this.activity);
                    progressImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Initial bar width is the slot width times the progress percent: a 600 px
                    // slot at 30 gives 180 px. updateProgress later widens it to the full slot
                    // width.
                    layoutParams.width = (int) ((layoutItems[3].level / 100.0) * progress);//进度条比例
                    layoutParams.height = layoutItems[3].version;

                    layoutParams.setMargins(layoutItems[3].height, 0, 0, layoutItems[3].width);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    loadBitmap(progressBarUrl, layoutParams.width, layoutParams.height, new ProgressImageSetter(this));
                    contentLayout.addView(progressImageView, layoutParams);//添加到容器里
                }
                // 进度数字
                String percentJson = AppConfig.getValueFor(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{}), this.activity);
                String percentText = AppConfig.getValueFor(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22), this.activity);
                if (percentJson != null) {
                    parseLayoutConfig(percentJson, 4);
                }
                if (layoutItems[4] != null) {
                    RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    textViewParams.width = layoutItems[4].level;
                    textViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    textViewParams.setMargins(layoutItems[4].height, 0, 0, layoutItems[4].width);//设置外边距

                    percentView = new TextView(this.activity);
                    // Text is the progress number followed by a decoded suffix.
                    percentView.setText(progress + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{}));
                    // Default size is the slot height; a configured value is scaled instead.
                    double defaultPercentSize = layoutItems[4].version;
                    if (!StringUtils.isBlank(percentText))
                        defaultPercentSize = scaleValue(Integer.parseInt(percentText));
                    percentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) defaultPercentSize);
                    percentView.setGravity(Gravity.CENTER);
                    int percentColor = Color.WHITE;
                    if (!StringUtils.isBlank(layoutItems[4].name)) {
                        try {
                            percentColor = Color.parseColor(layoutItems[4].name);
                        } catch (Exception e) {
                            LogUtil.logException(logTag, e.getMessage());
                        }
                    }
                    percentView.setTextColor(percentColor);
                    contentLayout.addView(percentView, textViewParams);
                }
            } catch (Exception e) {
                LogUtil.logException(logTag, e.getMessage());
            }

        } else {
            // Logged and created only the first time; later starts reuse the same view.
            if (fallbackImageView == null) {
                LogUtil.logException(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22));
                fallbackImageView = new ImageView(this.activity);
            }
            // Side in pixels is density times 80 or 160 dp, rounded by adding 0.5 before
            // truncation: density 2.75 with 80 gives 220.5, so 220.
            int d = (int) (this.activity.getResources().getDisplayMetrics().density * (StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{}).equals(layoutType) ? 80.0F : 160.0F) + 0.5F);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(d, d);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            fallbackImageView.setLayoutParams(params);
            contentLayout.addView(fallbackImageView);
        }

        // If the root is null the content is never attached, yet the fade-in below still runs on
        // the detached layout.
        rootContainer = cursorTargetCover.getRootLayout();
        if (rootContainer != null) {
            if (shown) {
                LogUtil.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22));
                rootContainer.addView(contentLayout);

                String switchValue = AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22));
                // Runs only when the switch value matches ignoring case and no instance has built
                // the frame animation yet.
                if (StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22).equalsIgnoreCase(switchValue) && !frameAnimationStarted) {
                    frameAnimationStarted = true;
                    // The content stays in place but hidden while the frame animation plays on
                    // top.
                    contentLayout.setVisibility(View.INVISIBLE);
                    if (rootContainer != null) {
                        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        RelativeLayout.LayoutParams backdropParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        frameImageView = new ImageView(this.activity);
                        frameAnimation = new AnimationDrawable();

                        // Frame duration defaults to 0 ms and keeps that value when the config is
                        // empty or not a number.
                        int frameDuration = 0;
                        String animationDurationValue = AppConfig.getValue(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{}));
                        try {
                            if (animationDurationValue != null && !"".equals(animationDurationValue)) {
                                frameDuration = Integer.parseInt(animationDurationValue);
                            }
                        } catch (Exception e) {
                            LogUtil.logException(logTag, e.getMessage());
                        }
                        List<Integer> frameArray = new ArrayList<>();
                        String animationResource = AppConfig.getValue(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{}));
                        LogUtil.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22) + animationResource);
                        if (animationResource != null && !"".equals(animationResource)) {
                            for (String animationRes : animationResource.split(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{}))) {
                                // Each name is looked up as a resource of this package.
                                // getIdentifier returns 0 for unknown names, which are skipped.
                                int frameId = activity.getResources().getIdentifier(animationRes, StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}), activity.getPackageName());
                                if (frameId != 0) {
                                    frameArray.add(frameId);
                                }
                            }
                        }

                        // Frames are added in config order, all with the same duration.
                        for (int i = 0; i < frameArray.size(); i++) {
                            Drawable drawable = activity.getResources().getDrawable(frameArray.get(i), null);
                            drawable.setBounds(0, 0, frameImageView.getWidth(), frameImageView.getHeight());
                            frameAnimation.addFrame(drawable, frameDuration);
                        }
                        LogUtil.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}) + frameArray.size());

                        frameImageView.setImageDrawable(frameAnimation);
                        // LayoutStartListener is registered on the view tree, so it is called when
                        // layout passes run after the view is attached below.
                        frameImageView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutStartListener(this));
                        blackBackdrop = new RelativeLayout(this.activity);
                        blackBackdrop.setBackgroundColor(Color.BLACK);
                        //FitXY 会拉伸图片
                        frameImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        blackBackdrop.addView(frameImageView, frameParams);
                        // Added after contentLayout, so RelativeLayout draws the backdrop over it.
                        rootContainer.addView(blackBackdrop, backdropParams);

                    }
                }

            } else {
                LogUtil.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}));
            }
        }
        // The fade-in runs on every path past the activity check.
        contentLayout.startAnimation(fadeInAnimation);
        // A further layout type check chooses between starting the typing animation with the
        // progress poller and starting the asset frames.
        if (StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{}).equals(layoutType)) {
            try {
                if (typingAnimator != null) {
                    // typingAnimator is null when the subtitle was empty, and then only the poller
                    // starts.
                    typingAnimator.start();
                }
                postProgressPoll();
            } catch (Exception e) {
                LogUtil.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}) + e.getMessage());
            }
        } else {
            try {
                // Asset frames are loaded once. Every file listed under assetPath becomes a 30 ms
                // frame in list order, and setOneShot(false) loops them.
                if (assetFrameAnimation == null) {
                    assetFrameAnimation = new AnimationDrawable();
                    String[] fileList = this.activity.getAssets().list(assetPath);
                    for (int i = 0; i < fileList.length; i++) {
                        InputStream is = this.activity.getAssets().open(assetPath + File.separator + fileList[i]);
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        is.close();
                        Drawable drawable = new BitmapDrawable(bitmap);
                        assetFrameAnimation.addFrame(drawable, 30);
                    }
                    assetFrameAnimation.setOneShot(false);
                    //noinspection deprecation
                    fallbackImageView.setBackgroundDrawable(assetFrameAnimation);
                }
                LogUtil.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}));

                assetFrameAnimation.start();
            } catch (Exception e) {
                // A failure listing, opening or decoding assets is logged, and the animation is
                // not started in this call.
                LogUtil.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}) + e.getMessage());
            }
        }
    }

    /**
     * Forces progress to 100. With no bar animator, or progress already at 100, it sets the final
     * text and full bar width at once and finishes. Otherwise it animates the bar from the last
     * percent to full width and does not call finish on that path.
     */
    public void updateProgress() {
        try {
            lastProgress = progress;
            progress = 100;
            if ((progressAnimator == null) || (lastProgress == progress)) {
                if (mainHandler != null) {
                    mainHandler.removeCallbacks(progressPoller);
                }
                if (percentView != null) {
                    percentView.setText(progress + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{}));
                }
                if (layoutItems[3] != null) {
                    // Completion means the bar width equals the slot's full width.
                    progressImageView.getLayoutParams().width = layoutItems[3].level;
                    progressImageView.requestLayout();
                }
                LogUtil.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22));
                finish();
                return;
            }

            if (mainHandler != null) {
                mainHandler.removeCallbacks(progressPoller);
            }
            LogUtil.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}) + lastProgress + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{}) + progress);
            // The animator exists but there is no bar slot to size, so the splash finishes at
            // once.
            if (layoutItems[3] == null) {
                LogUtil.logError(logTag, StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}));

                finish();
                return;
            }
            // Start width is lastProgress percent of the slot: a 600 px slot at 42 gives 252,
            // animating to 600.
            progressAnimator.setIntValues((int) ((layoutItems[3].level / 100.0) * lastProgress), layoutItems[3].level);
            progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
            progressAnimator.start();
        } catch (Exception e) {
            // Any exception finishes the splash, which removes its views from the root.
            LogUtil.logException(logTag, e.getMessage());
            finish();
        }
    }

    /**
     * 以动画方式改变进度条宽度
     */
    void animateProgressWidth(int from, int to) {
        // The animator is created on first use and then reused; with no progressImageView nothing
        // is created and the call does nothing. Each call runs the same animator from the given
        // start width to the end width over progressDuration.
        try {
            if (progressAnimator == null) {
                if (progressImageView != null) {
                    widthHolder = new ViewSizeHelper();
                    widthHolder.setView(progressImageView);
                    progressAnimator = new ObjectAnimator();
                    progressAnimator.setTarget(widthHolder);
                    // The property name is decoded, and ObjectAnimator calls the matching setter
                    // on widthHolder.
                    progressAnimator.setPropertyName(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22));
                    progressAnimator.setDuration(progressDuration);
                    progressAnimator.addUpdateListener(new ProgressWidthListener(this));
                }
            }
            if (progressAnimator != null) {
                progressAnimator.setIntValues(from, to);
                progressAnimator.start();
            }
        } catch (Exception e) {
            LogUtil.logException(logTag, e.getMessage());
        }
    }

    /**
     * Tries the ImageLoader cache, then bytes from cursorTargetCover.equivalentSchedule, then an
     * asset path derived from the URL. The callback runs synchronously on the calling thread
     * whenever a path produces a result. It is never called when the byte lookup returns null or
     * an IOException occurs.
     */
    private void loadBitmap(String url, int width, int height, BitmapCallback callback) {
        Bitmap bitmap = ImageLoader.getInstance().load(url);
        if (bitmap == null) {
            final byte[] bytesOfFile = cursorTargetCover.equivalentSchedule(url);
            if (bytesOfFile != null) {
                // Decoded bitmaps go into the cache, so later calls for the same URL return at
                // once.
                bitmap = BitmapDecoder.decodeByteArraySampled(bytesOfFile, 0, bytesOfFile.length, 0, 0);
                if (bitmap != null) {
                    ImageLoader.getInstance().cacheBitmap(url, bitmap);
                    callback.onBitmapReady(bitmap);
                    LogUtil.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}) + bitmap.toString());
                } else {
                    AssetManager am = activity.getAssets();
                    try {
                        // The asset fallback is reached only when bytes exist but fail to decode.
                        // replaceFirst treats the decoded first argument as a regular expression
                        // and removes its first match to form the asset path.
                        InputStream inputStream = am.open(url.replaceFirst(StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}), ""));
                        Bitmap fileBitmap;
                        if (inputStream == null) {
                            LogUtil.logWarn(logTag, url + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{}));
                        } else {
                            fileBitmap = BitmapFactory.decodeStream(inputStream);
                            inputStream.close();
                            if (fileBitmap == null) {
                                LogUtil.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}) + url);
                            }
                            // The callback is called even when decoding failed, so it can receive
                            // null.
                            callback.onBitmapReady(fileBitmap);
                        }
                    } catch (IOException e) {
                        LogUtil.logException(logTag, e.getMessage());
                    }
                }
            } else {
                LogUtil.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22));
            }
        } else {
            callback.onBitmapReady(bitmap);
        }
    }

    /**
     * Reads a slot's JSON, scales its numbers from the configured design size to the screen, and
     * stores a new ConfigData in layoutItems[index]. Width and left margin use the width scale,
     * and height and bottom margin use the height scale. With a 1080x1920 screen and a 720x1280
     * design both scales are 1.5, so a configured width of 400 becomes 600.
     */
    private void parseLayoutConfig(String json, final int index) {
        // Empty or null JSON leaves the slot unchanged.
        if (TextUtils.isEmpty(json))
            return;
        int fixedHeight = screenHeight;
        int fixedWidth = screenWidth;
        LogUtil.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22) + fixedHeight + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{}) + fixedWidth);
        try {
            configJson = new JSONObject(json);
            String configJsonStr = AppConfig.getValueFor(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22), activity);
            JSONObject designJson = new JSONObject(configJsonStr);
            double designWidth = designJson.getDouble(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22));
            double designHeight = designJson.getDouble(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22));
            // A design width of 0 makes the scale infinite; a positive field then casts to
            // Integer.MAX_VALUE and a zero field to 0.
            double scaleWidth = fixedWidth / designWidth;
            double scaleHeight = fixedHeight / designHeight;
            // Stores the width scale for the text sizes computed by scaleValue.
            scale = scaleWidth;
            LogUtil.logWarn(logTag, index + StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}) + configJson + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -22, new byte[]{}) + scale);
            // A new ConfigData replaces the slot before its fields are read, so a failure partway
            // leaves it partly filled. A failure before this line leaves any earlier value.
            layoutItems[index] = new ConfigData();
            layoutItems[index].level = (int) (configJson.getDouble(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22)) * scaleWidth);//提取图片的宽度, 同时计算比例
            layoutItems[index].version = (int) (configJson.getDouble(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22)) * scaleHeight);//提取图片的高度, 同时计算比例
            layoutItems[index].height = (int) (configJson.getDouble(StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{})) * scaleWidth);//提取图片的x坐标, 同时计算比例
            layoutItems[index].width = (int) (configJson.getDouble(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22)) * scaleHeight);//提取图片的y坐标, 同时计算比例
            // optString yields an empty string when the key is missing, which the callers treat as
            // no color.
            layoutItems[index].name = configJson.optString(StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}));
            LogUtil.logWarn(logTag, String.format(Locale.CHINA, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22), layoutItems[index].level, layoutItems[index].version, layoutItems[index].height, layoutItems[index].width));
        } catch (Exception e) {
            LogUtil.logException(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -22) + index + e.getMessage());
        }
    }

    /**
     * A higher server value is used as is, even above 100. Otherwise a random 0 to maxRandomStep
     * is added and the result capped at 99, so only updateProgress reaches 100. For example,
     * progress 97 with server 50 and a step of 4 gives 101, capped to 99.
     */
    final void advanceProgress(int serverProgress) {
        if (serverProgress <= progress) {
            int randomIncrement = new Random().nextInt(maxRandomStep + 1);
            progress += randomIncrement;
            if (progress >= 100) {
                progress = 99;
            }
        } else {
            progress = serverProgress;
        }
    }

    /**
     * Encodes input as UTF-8, decodes at most maxByteSize bytes from byteOffset, then removes
     * every match of a decoded regular expression. A cut through a multi-byte character decodes to
     * U+FFFD: for "中文" (6 bytes), offset 0 and size 4 give "中" plus one replacement character. An
     * offset past the byte length makes the count negative, and the String constructor throws
     * IndexOutOfBoundsException.
     */
    static String sliceUtf8(String input, int byteOffset, int maxByteSize) {
        // 计算合法的字节长度
        byte[] bytes = input.getBytes(StandardCharsets.UTF_8);
        int copySize = Math.min(maxByteSize, bytes.length - byteOffset);
        String replacementString = new String(bytes, byteOffset, copySize, StandardCharsets.UTF_8);

        return replacementString.replaceAll(StringDecryptor.decodeSeedFirst((byte) -22, new byte[]{}, new byte[]{}), "");
    }

}
