/*
 * Wraps an Android MediaPlayer in a SurfaceView that plays a video from an app asset or a URI,
 * positioned by margins inside a FrameLayout. Two fields track playback: currentState records what
 * the player has reached, and targetState records what the caller asked for, so requests made
 * before preparation finishes are kept. openVideo builds a new player only when both a surface
 * holder and a source exist, then prepares it asynchronously. The listener objects created in the
 * constructor receive the player's callbacks. updateLayout recomputes the rectangle from the
 * normal or full-screen size and, once the video size is known, can fit it to the video's aspect
 * ratio.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import codec.StringDecoder;
import velviTra.destroyCreate.device.info.Logger;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import java.io.IOException;
import java.util.Map;

public class VideoPlayerView
    extends SurfaceView
    implements MediaController.MediaPlayerControl {

  // settable by the client
  private Uri videoUri;
  /**
   * Milliseconds; set by seekTo or setVisibility when the player can't seek yet, and cleared to 0
   * by an immediate seek or a new source.
   */
  int seekWhenPrepared; // recording the seek position while preparing

  String logTag;

  int bufferPercentage;

  /**
   * currentState takes STATE_ constants; targetState is assigned both STATE_ and TARGET_
   * constants, which share the values 0 to 3.
   */
  int currentState;
  int targetState;

  int videoWidth;
  int videoHeight;
  /**
   * Cached duration in milliseconds, where -1 means not yet known; reset for each new player and
   * whenever it is queried outside a playback state.
   */
  private int duration;

  // All the stuff we need for playing and showing a video
  SurfaceHolder surfaceHolder;
  MediaPlayer mediaPlayer;

  // callback registered with media player
  MediaPlayer.OnPreparedListener userPreparedListener;
  MediaPlayer.OnErrorListener userErrorListener;
  PlaybackListener playbackListener;

  protected MediaPlayer.OnVideoSizeChangedListener videoSizeListener;
  MediaPlayer.OnPreparedListener preparedListener;

  private MediaPlayer.OnCompletionListener completionListener;
  private MediaPlayer.OnErrorListener errorListener;
  private MediaPlayer.OnBufferingUpdateListener bufferingListener;
  SurfaceHolder.Callback surfaceCallback;

  private static final String PREFIX_PATH;
  static final int STATE_ERROR;
  private static final int STATE_IDLE;
  private static final int STATE_PREPARING;
  static final int STATE_PREPARED;
  static final int STATE_PLAYING;
  private static final int STATE_PAUSED;
  static final int STATE_COMPLETED;
  private static final int TARGET_IDLE;
  private static final int TARGET_PREPARING;
  private static final int TARGET_PREPARED;
  private static final int TARGET_PLAYING;

  /**
   * Used to send the broadcast, open asset descriptors and resolve URI data sources.
   */
  protected associatedSem hostContext;

  /**
   * Passed back as the first argument of each playbackListener notification.
   */
  int playerId;

  protected int normalLeft; // layout of the video in normal state
  protected int normalTop;
  protected int normalWidth;
  protected int normalHeight;

  protected int layoutLeft; // actual applied layout
  protected int layoutTop;
  protected int layoutWidth;
  protected int layoutHeight;

  protected boolean fullScreen; // if layout is full screen
  protected int fullWidth; // size used in full screen
  protected int fullHeight;

  /**
   * Set when the view is made INVISIBLE while playing, so the next other visibility calls start().
   */
  private boolean resumeOnVisible;
  /**
   * Chooses how openVideo reads the source: assetPath through an asset file descriptor when true,
   * videoUri otherwise.
   */
  private boolean isAsset;
  private String assetPath;
  private boolean keepAspectRatio;

  /**
   * Resets every field, creates the listener objects bound to this view, then registers the
   * surface callback in initView; no MediaPlayer is created here.
   */
  public VideoPlayerView(associatedSem context, int playerId) {
    super(context);

    logTag = VideoPlayerView.class.getSimpleName();

    mediaPlayer = null;

    currentState = STATE_IDLE;
    targetState = TARGET_IDLE;
    seekWhenPrepared = 0;

    videoWidth = 0;
    videoHeight = 0;
    surfaceHolder = null;

    normalLeft = normalTop = normalWidth = normalHeight = 0;

    layoutLeft = layoutTop = layoutWidth = layoutHeight = 0;

    fullScreen = false;
    fullWidth = fullHeight = 0;

    this.playerId = 0;

    resumeOnVisible = false;
    isAsset = false;
    assetPath = null;
    keepAspectRatio = false;

    videoSizeListener = new VideoSizeListener(this);

    preparedListener = new VideoPreparedListener(this);

    this.playerId = playerId;
    hostContext = context;

    completionListener = new CompletionHandler(this);

    errorListener = new MediaErrorListener(this);

    bufferingListener = new BufferingUpdateHandler(this);

    surfaceCallback = new VideoSurfaceCallback(this);

    this.initView();
  }

  static {
    // STATE_ and TARGET_ values coincide for 0 to 3, which lets targetState be compared with
    // STATE_ constants.
    PREFIX_PATH = StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -2);
    STATE_ERROR = -1;
    STATE_IDLE = 0;
    STATE_PREPARING = 1;
    STATE_PREPARED = 2;
    STATE_PLAYING = 3;
    STATE_PAUSED = 4;
    STATE_COMPLETED = 5;
    TARGET_IDLE = 0;
    TARGET_PREPARING = 1;
    TARGET_PREPARED = 2;
    TARGET_PLAYING = 3;
  }

  /**
   * Registers surfaceCallback with the holder and requests the push-buffer surface type that older
   * Android versions need for video output; newer versions ignore it.
   */
  private void initView() {
    videoWidth = 0;
    videoHeight = 0;
    this.getHolder().addCallback(surfaceCallback);

    this.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    this.setFocusable(true);
    this.setFocusableInTouchMode(true);
    currentState = STATE_IDLE;
    targetState = STATE_IDLE;
  }

  /**
   * Clears any pending seek and the known video size before opening, so onMeasure falls back to
   * the normal size until the new size is reported.
   */
  private void setVideoUri(Uri uri, Map<String,String> headers) {
    videoUri = uri;
    seekWhenPrepared = 0;
    videoWidth = 0;
    videoHeight = 0;

    openVideo();
    requestLayout();
    invalidate();
  }

  /**
   * Returns without changing state unless a surface holder exists and the current mode has its
   * source (assetPath for assets, videoUri otherwise).
   */
  final void openVideo() {
    if (surfaceHolder == null) {
      return;
    }
    if (isAsset) {
      if (assetPath == null) {
        return;
      }
    } else if (videoUri == null) {
      return;
    }

    // Broadcast before the player is (re)created
    Intent intent = new Intent(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -2));
    intent.putExtra(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -2), StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -2));
    // Sent each time a player is about to be opened, even if opening then fails.
    hostContext.sendBroadcast(intent);

    // Passing false keeps targetState, so a start() requested earlier stays recorded while the new
    // player prepares.
    this.releasePlayer(false);

    try {
      mediaPlayer = new MediaPlayer();

      mediaPlayer.setOnPreparedListener(preparedListener);
      mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
      mediaPlayer.setOnCompletionListener(completionListener);
      mediaPlayer.setOnErrorListener(errorListener);
      mediaPlayer.setOnBufferingUpdateListener(bufferingListener);

      mediaPlayer.setDisplay(surfaceHolder);
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.setScreenOnWhilePlaying(true);

      // -1 makes getDuration query the new player; buffering progress starts again from 0.
      duration = -1;
      bufferPercentage = 0;

      if (isAsset) {
        // Offset and length select the asset's bytes inside the package file; the descriptor may
        // be closed once setDataSource has returned.
        AssetFileDescriptor descriptor = hostContext.getAssets().openFd(assetPath);
        mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                descriptor.getLength());
        descriptor.close();
      } else {
        mediaPlayer.setDataSource(hostContext, videoUri);
      }

      // prepareAsync returns at once, so the player stays in STATE_PREPARING, which
      // isInPlaybackState treats as not ready.
      mediaPlayer.prepareAsync();
      currentState = STATE_PREPARING;
    } catch (IOException ex) {
      Logger.logError(logTag, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -2, new byte[]{}) + videoUri, ex);
      currentState = STATE_ERROR;
      targetState = STATE_ERROR;
      errorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
      return;
    } catch (IllegalArgumentException ex) {
      Logger.logError(logTag, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -2, new byte[]{}) + videoUri, ex);
      currentState = STATE_ERROR;
      targetState = STATE_ERROR;
      errorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
      return;
    }
  }

  /**
   * A no-op without a player; reset=true also clears targetState, while false keeps the caller's
   * requested state.
   */
  final void releasePlayer(boolean reset) {
    if (mediaPlayer != null) {
      mediaPlayer.reset();
      mediaPlayer.release();
      mediaPlayer = null;
      currentState = STATE_IDLE;
      if (reset) {
        targetState = STATE_IDLE;
      }
    }
  }

  /**
   * True only with a player in PREPARED, PLAYING, PAUSED or COMPLETED, the states where
   * MediaPlayer accepts playback calls.
   */
  public boolean isInPlaybackState() {
    boolean hasMediaPlayer = mediaPlayer != null;
    boolean validState = currentState != STATE_ERROR
        && currentState != STATE_IDLE
        && currentState != STATE_PREPARING;
    return hasMediaPlayer && validState;
  }

  public void setPlaybackListener(PlaybackListener listener) {
    playbackListener = listener;
  }

  /**
   * Acts only on a paused player and, unlike start, leaves targetState alone; reports code 0 as
   * start does.
   */
  public void resume() {
    if (isInPlaybackState() && currentState == STATE_PAUSED) {
      mediaPlayer.start();
      currentState = STATE_PLAYING;
      if (playbackListener != null) {
        playbackListener.onPlaybackStateChanged(playerId, 0);
      }
    }
  }

  /**
   * Stops and releases the player and clears both states; playing again needs a new openVideo.
   */
  public void stopPlayback() {
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.release();
      mediaPlayer = null;
      currentState = STATE_IDLE;
      targetState = STATE_IDLE;
    }
  }

  @Override
  public int getAudioSessionId() {
    return mediaPlayer.getAudioSessionId();
  }

  @Override
  public int getCurrentPosition() {
    if (isInPlaybackState()) {
      return mediaPlayer.getCurrentPosition();
    } else {
      return 0;
    }
  }

  /**
   * Caches only a positive duration, so a 0 or -1 from the player is asked for again on each call;
   * outside playback states it clears the cache to -1.
   */
  @Override
  public int getDuration() {
    if (isInPlaybackState()) {
      if (duration > 0) {
        return duration;
      }
      duration = mediaPlayer.getDuration();
      return duration;
    } else {
      return duration = -1;
    }
  }

  public void setKeepAspectRatio(boolean keep) {
    keepAspectRatio = keep;
    updateLayout();
  }

  @Override
  public boolean isPlaying() {
    return isInPlaybackState() && mediaPlayer.isPlaying();
  }

  /**
   * Strips PREFIX_PATH if present; a path then starting with the second decoded prefix is opened
   * as a URI, any other path as an asset, for which openVideo reads assetPath.
   */
  public void setVideoPath(String path) {
    if (path.startsWith(PREFIX_PATH)) {
      path = path.substring(PREFIX_PATH.length());
    }

    boolean hasPrefix = path.startsWith(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -2, new byte[]{}));
    if (hasPrefix) {
      isAsset = false;
      setVideoUri(Uri.parse(path), null);
    } else {
      assetPath = path;
      isAsset = true;
      setVideoUri(Uri.parse(path), null);
    }
  }

  public void setVideoUrl(String url) {
    isAsset = false;
    setVideoUri(Uri.parse(url), null);
  }

  /**
   * Unlike stopPlayback, acts only while actually playing and reports code 2; a paused player is
   * left as is.
   */
  public void stopIfPlaying() {
    if (isInPlaybackState()) {
      if (mediaPlayer.isPlaying()) {
        stopPlayback();
        if (playbackListener != null) {
          playbackListener.onPlaybackStateChanged(playerId, 2);
        }
      }
    }
  }

  /**
   * Ignores the parent's specs: before the video size is known it uses the normal size, afterwards
   * the size stored by updateLayout.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (videoWidth == 0 || videoHeight == 0) {
      setMeasuredDimension(normalWidth, normalHeight);
    } else {
      setMeasuredDimension(layoutWidth, layoutHeight);
    }
  }

  /**
   * Each finger lift toggles pause and resume; returning true for every event consumes the
   * gesture, including the DOWN that lets the UP arrive.
   */
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
      if (isPlaying()) {
        pause();
      } else if (currentState == STATE_PAUSED) {
        resume();
      }
    }
    return true;
  }

  /**
   * Records PAUSED in targetState even when there is nothing to pause yet.
   */
  @Override
  public void pause() {
    if (isInPlaybackState()) {
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.pause();
        currentState = STATE_PAUSED;
        if (playbackListener != null) {
          playbackListener.onPlaybackStateChanged(playerId, 1);
        }
      }
    }
    targetState = STATE_PAUSED;
  }

  /**
   * Reacts only to a change of mode; a zero width or height keeps the previous full-screen size,
   * e.g. (true, 0, 1080) leaves fullWidth and fullHeight unchanged.
   */
  public void setFullScreen(boolean yes, int screenWidth, int screenHeight) {
    boolean missingSize;
    boolean equal = fullScreen == yes;
    if (!equal) {
      fullScreen = yes;
      missingSize = screenWidth == 0;
      if (!missingSize) {
        missingSize = screenHeight == 0;
      }
      if (!missingSize) {
        fullWidth = screenWidth;
        fullHeight = screenHeight;
      }
      updateLayout();
    }
  }

  /**
   * Full screen places the video at the origin with the stored full size; otherwise it uses the
   * rectangle from setNormalLayout.
   */
  public void updateLayout() {
    if (fullScreen) {
      updateLayout(0, 0, fullWidth, fullHeight);
    } else {
      updateLayout(normalLeft, normalTop, normalWidth, normalHeight);
    }
  }

  @Override
  public boolean canPause() {
    return true;
  }

  @Override
  public boolean canSeekBackward() {
    return true;
  }

  @Override
  public boolean canSeekForward() {
    return true;
  }

  /**
   * 0 without a player; otherwise the last value the buffering listener stored, reset to 0 for
   * each new player.
   */
  @Override
  public int getBufferPercentage() {
    return mediaPlayer != null ? bufferPercentage : 0;
  }

  /**
   * Seeks now when ready; otherwise stores the position, replacing any earlier pending seek.
   */
  @Override
  public void seekTo(int i) {
    if (isInPlaybackState()) {
      mediaPlayer.seekTo(i);
      seekWhenPrepared = 0;
    } else {
      seekWhenPrepared = i;
    }
  }

  /**
   * The rectangle is applied at once even while fullScreen is true.
   */
  public void setNormalLayout(int left, int top, int width, int height) {
    normalLeft = left;
    normalTop = top;
    normalWidth = width;
    normalHeight = height;
    updateLayout(left, top, width, height);
  }

  /**
   * INVISIBLE while playing saves the position and the wish to resume; any other value, including
   * GONE, calls start() if that wish was saved, and GONE saves nothing.
   */
  @Override
  public void setVisibility(int visibility) {
    if (visibility == View.INVISIBLE) {
      boolean nowPlaying = isPlaying();
      resumeOnVisible = nowPlaying;

      if (nowPlaying) {
        seekWhenPrepared = getCurrentPosition();
      }
    } else {
      if (resumeOnVisible) {
        start();
        resumeOnVisible = false;
      }
    }

    super.setVisibility(visibility);
  }

  /**
   * targetState becomes PLAYING even when the player can't start yet; code 0 is reported only if
   * it did start.
   */
  @Override
  public void start() {
    if (isInPlaybackState()) {
      mediaPlayer.start();
      currentState = STATE_PLAYING;
      if (playbackListener != null) {
        playbackListener.onPlaybackStateChanged(playerId, 0);
      }
    }
    targetState = STATE_PLAYING;
  }

  /**
   * Rewinds to 0 and plays without notifying playbackListener.
   */
  public void restart() {
    if (isInPlaybackState()) {
      mediaPlayer.seekTo(0);
      mediaPlayer.start();
      currentState = STATE_PLAYING;
      targetState = STATE_PLAYING;
    }
  }

  /**
   * Keeps targetState, like the release done before reopening a source.
   */
  public void release() {
    releasePlayer(false);
  }

  /**
   * UNSPECIFIED keeps desiredSize, AT_MOST caps it (desired 800 with spec 600 gives 600), EXACTLY
   * takes the spec size.
   */
  public int resolveAdjustedSize(int desiredSize, int measureSpec) {
    int result = desiredSize;
    int specMode = MeasureSpec.getMode(measureSpec);
    int specSize = MeasureSpec.getSize(measureSpec);
    switch(specMode) {
      case MeasureSpec.UNSPECIFIED:
        result = desiredSize;
        break;
      case MeasureSpec.AT_MOST:
        result = Math.min(desiredSize, specSize);
        break;
      case MeasureSpec.EXACTLY:
        result = specSize;
        break;
      default:
        break;
    }
    return result;
  }

  public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
    userErrorListener = listener;
  }

  public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
    userPreparedListener = listener;
  }

  /**
   * Without a video size it uses the given rectangle; with a zero target width or height it uses
   * the video's own size at the given origin; otherwise the target, or with keepAspectRatio the
   * largest box of the video's shape centered in it.
   */
  public void updateLayout(int left, int top, int width, int height) {
    int myLeft;
    int myTop;
    int myWidth;
    int myHeight;

    boolean noVideoSize = videoWidth == 0;
    if (!noVideoSize) {
      noVideoSize = videoHeight == 0;
    }
    if (noVideoSize) {
      myLeft = left;
      myTop = top;
      myWidth = width;
      myHeight = height;
    } else if (width == 0 || height == 0) {
      myLeft = left;
      myTop = top;
      myWidth = videoWidth;
      myHeight = videoHeight;
    } else {
      if (!keepAspectRatio) {
        myLeft = left;
        myTop = top;
        myWidth = width;
        myHeight = height;
      } else if (videoWidth * height > width * videoHeight) {
        myWidth = width;
        myHeight = videoHeight * width / videoWidth;
        myLeft = left + (width - myWidth) / 2;
        myTop = top + (height - myHeight) / 2;
      } else if (videoWidth * height < width * videoHeight) {
        // Video narrower than the target, e.g. 1080x1920 into 1000x1000: width 1080*1000/1920 =
        // 562, height 1000, left offset 219.
        myWidth = videoWidth * height / videoHeight;
        myHeight = height;
        myLeft = left + (width - myWidth) / 2;
        myTop = top + (height - myHeight) / 2;
      } else {
        myLeft = left;
        myTop = top;
        myWidth = width;
        myHeight = height;
      }
    }

    layoutLeft = myLeft;
    layoutTop = myTop;
    layoutWidth = myWidth;
    layoutHeight = myHeight;

    // setFixedSize sets the surface buffer size; position goes through margins with top-left
    // gravity, while the view's size comes from onMeasure with WRAP_CONTENT.
    getHolder().setFixedSize(myWidth, myHeight);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

    params.leftMargin = layoutLeft;
    params.topMargin = layoutTop;
    params.gravity = Gravity.TOP | Gravity.LEFT;
    setLayoutParams(params);
  }
}
