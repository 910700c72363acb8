/*
 * Wraps one shared OkHttpClient with static helpers that build GET, raw-body POST and form POST
 * requests, then run them either synchronously or asynchronously through a caller's Callback.
 * Synchronous calls return the body as a String or InputStream and throw IOException on a non-2xx
 * status. Every request carries the caller's tag, which cancelByTag later matches against the
 * client's dispatcher to cancel running and queued calls. A null headers map adds no headers.
 */
package velviTra.queueQualifiedCo.http;

import app.codec.StringDecryptor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Http请求工具类，请求的Tag可用于取消请求；返回类型主要有String, InputStream, void
 */
public class HttpRequests
{

  /**
   * Shared by every method, so all calls share one connection pool and dispatcher; cancelByTag can
   * only find calls that were created on this client.
   */
  private static final OkHttpClient client;

  private static final int TIMEOUT_SECONDS = 30;

  static
  {
    // Connect and read each time out after 30 seconds; the other timeouts are left at the
    // builder's defaults.
    client = new OkHttpClient.Builder().connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).build();
  }

  /**
   * Blocks the calling thread until the response headers arrive; the caller owns the returned
   * Response and must close its body.
   */
  public static Response execute(Request request) throws IOException
  {
    Call call = newCall(request);
    return call.execute();
  }

  private static Request buildPostRequest(final String url, Map<String, String> headers, String content,
      final String tag)
  {
    // The media type is parsed from a string decoded by StringDecryptor; the content is encoded
    // with the charset that media type names, or UTF-8 if it names none.
    RequestBody body = RequestBody.create(content,
        MediaType.parse(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 16)));
    Request.Builder requestBuilder =
        new Request.Builder().post(body).url(url).tag(tag);
    // addHeader keeps earlier values of the same name instead of replacing them, so repeated names
    // are all sent.
    if (headers != null)
    {
      for (Map.Entry<String, String> entry : headers.entrySet())
      {
        requestBuilder.addHeader(entry.getKey(), entry.getValue());
      }
    }
    return requestBuilder.build();
  }

  private static Call newCall(Request request)
  {
    return client.newCall(request);
  }

  public static String getString(String url, Map<String, String> headers, String tag) throws IOException
  {
    Request request = buildGetRequest(url, headers, tag);
    Response response = execute(request);
    // On a non-2xx status the body is closed before throwing so the connection is released; the
    // message is a decoded prefix followed by the Response's toString.
    if (response.isSuccessful() == false)
    {
      response.body().close();
      throw new IOException(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 16) + response);
    }
    else
    {
      // string() reads the whole body into memory and closes it.
      return response.body().string();
    }
  }

  /**
   * Returns at once; responseHandler runs on a dispatcher thread and must close the response it
   * receives.
   */
  public static void getAsync(String url, Map<String, String> headers, String tag, Callback responseHandler)
  {
    Request request = buildGetRequest(url, headers, tag);
    enqueue(request, responseHandler);
  }

  private static Request buildGetRequest(final String url, Map<String, String> headers, final String tag)
  {
    Request.Builder requestBuilder = new Request.Builder().url(url).tag(tag);
    if (headers != null)
    {
      for (Map.Entry<String, String> entry : headers.entrySet())
      {
        requestBuilder.addHeader(entry.getKey(), entry.getValue());
      }
    }
    return requestBuilder.build();
  }

  public static void postFormAsync(String url, Map<String, String> headers, Map<String, String> paras, String tag,
      Callback responseHandler)
  {
    Request request = buildPostFormRequest(url, headers, paras, tag);
    enqueue(request, responseHandler);
  }

  private static Request buildPostFormRequest(final String url, Map<String, String> headers,
      Map<String, String> paras, final String tag)
  {
    Request.Builder requestBuilder = new Request.Builder().url(url).tag(tag);
    if (headers != null)
    {
      for (Map.Entry<String, String> entry : headers.entrySet())
      {
        requestBuilder.addHeader(entry.getKey(), entry.getValue());
      }
    }
    FormBody.Builder formBuilder = new FormBody.Builder();
    if (paras != null)
    {
      for (Map.Entry<String, String> entry : paras.entrySet())
      {
        String value = entry.getValue();
        // A null value is sent as an empty field, e.g. {"a": null} is posted as "a=".
        if (value == null)
        {
          value = "";
        }
        formBuilder.add(entry.getKey(), value);
      }
    }
    RequestBody formBody = formBuilder.build();
    return requestBuilder.post(formBody).build();
  }

  /**
   * 取消Tag相同的正在执行和排队中的请求
   */
  public static void cancelByTag(String tag)
  {
    // Returning early avoids calling equals on a null tag, so nothing is cancelled.
    if (tag == null)
    {
      return;
    }
    List<Call> callList = client.dispatcher().runningCalls();
    if (callList != null)
    {
      for (Call call : callList)
      {
        // Matching uses equals on the request's tag object, so an equal String built elsewhere
        // still matches.
        if (tag.equals(call.request().tag()))
        {
          // A cancelled synchronous call makes its execute throw IOException; a cancelled async
          // call reports through its Callback's onFailure.
          call.cancel();
        }
      }
    }
    // Queued calls are checked too, so requests still waiting for a dispatcher slot are cancelled
    // as well.
    callList = client.dispatcher().queuedCalls();
    if (callList != null)
    {
      for (Call call : callList)
      {
        if (tag.equals(call.request().tag()))
        {
          call.cancel();
        }
      }
    }
  }

  public static String postFormString(String url, Map<String, String> headers, Map<String, String> paras,
      String tag) throws IOException
  {
    Request request = buildPostFormRequest(url, headers, paras, tag);
    Response response = execute(request);
    if (response.isSuccessful() == false)
    {
      response.body().close();
      throw new IOException(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 16) + response);
    }
    else
    {
      return response.body().string();
    }
  }

  public static InputStream getStream(String url, Map<String, String> headers, String tag) throws IOException
  {
    Request request = buildGetRequest(url, headers, tag);
    Response response = execute(request);
    if (response.isSuccessful() == false)
    {
      response.body().close();
      throw new IOException(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 16) + response);
    }
    else
    {
      // The stream is the live response body; the caller must close it to free the connection, and
      // reads can still throw IOException.
      return response.body().byteStream();
    }
  }

  /**
   * Shared by getAsync, postFormAsync and postAsync; failures go to responseHandler, not to this
   * caller.
   */
  public static void enqueue(Request request, Callback responseHandler)
  {
    Call call = newCall(request);
    call.enqueue(responseHandler);
  }

  public static void postAsync(final String url, Map<String, String> headers, String content, final String tag,
      Callback responseHandler)
  {
    Request request = buildPostRequest(url, headers, content, tag);
    enqueue(request, responseHandler);
  }

  public static String postString(String url, Map<String, String> headers, String content, String tag)
      throws IOException
  {
    Request request = buildPostRequest(url, headers, content, tag);
    Response response = execute(request);
    if (response.isSuccessful() == false)
    {
      response.body().close();
      throw new IOException(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 16) + response);
    }
    else
    {
      return response.body().string();
    }
  }
}
