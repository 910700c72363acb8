/*
 * Wraps each synchronous HttpRequests call so that an IOException is logged under LOG_TAG and
 * turned into a null return, and adds overloads that pass null headers and tags. The async
 * variants only forward their arguments, so their errors reach the Callback and nothing is logged
 * here.
 */
package velviTra.queueQualifiedCo.http;

import app.codec.StringDecryptor;

import okhttp3.Callback;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import velviTra.destroyCreate.device.info.Logger;

/**
 * Http请求工具类，HttpRequests的silent方式调用，捕获异常并记录日志后返回null.
 */
public class SilentHttpRequests
{

  /**
   * Decoded once, when the class loads.
   */
  private static final String LOG_TAG = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 37);

  public static String postFormStringQuietly(String url, Map<String, String> headers, Map<String, String> paras,
      String tag)
  {
    try
    {
      return HttpRequests.postFormString(url, headers, paras, tag);
    }
    catch (IOException e)
    {
      // Only the message is logged, not the stack trace; null means either a non-2xx status or a
      // network failure, and callers can't tell which.
      Logger.error(LOG_TAG, e.getMessage());
      return null;
    }
  }

  /**
   * Sent with no headers and a null tag, so cancelByTag can't single it out later.
   */
  public static void getAsyncQuietly(String url, Callback responseHandler)
  {
    HttpRequests.getAsync(url, null, null, responseHandler);
  }

  public static void postFormAsyncQuietly(String url, Map<String, String> paras, Callback responseHandler)
  {
    HttpRequests.postFormAsync(url, null, paras, null, responseHandler);
  }

  public static void cancelByTag(String tag)
  {
    HttpRequests.cancelByTag(tag);
  }

  public static InputStream getStreamQuietly(String url, Map<String, String> headers, String tag)
  {
    try
    {
      // On success the caller gets the open body stream and must close it.
      return HttpRequests.getStream(url, headers, tag);
    }
    catch (IOException e)
    {
      Logger.error(LOG_TAG, e.getMessage());
      return null;
    }
  }

  public static String getStringQuietly(String url, Map<String, String> headers, String tag)
  {
    try
    {
      return HttpRequests.getString(url, headers, tag);
    }
    catch (IOException e)
    {
      Logger.error(LOG_TAG, e.getMessage());
      return null;
    }
  }

  public static void postAsyncQuietly(String url, String content, Callback responseHandler)
  {
    // A null tag means this request can't be cancelled by tag.
    HttpRequests.postAsync(url, null, content, null, responseHandler);
  }

  public static String postStringQuietly(String url, Map<String, String> headers, String content, String tag)
  {
    try
    {
      return HttpRequests.postString(url, headers, content, tag);
    }
    catch (IOException e)
    {
      Logger.error(LOG_TAG, e.getMessage());
      return null;
    }
  }

  /**
   * Overload with null headers and tag; returns null on any IOException.
   */
  public static String postFormStringQuietly(String url, Map<String, String> paras)
  {
    return postFormStringQuietly(url, null, paras, null);
  }

  public static InputStream getStreamQuietly(String url)
  {
    return getStreamQuietly(url, null, null);
  }

  public static String getStringQuietly(String url)
  {
    return getStringQuietly(url, null, null);
  }

  public static String postStringQuietly(String url, String content)
  {
    return postStringQuietly(url, null, content, null);
  }
}
