package velviTra.queueQualifiedCo.http;

import app.codec.StringDecryptor;

import nortaLin.associativePersistenceHeap.http.ClientBuilder;
import nortaLin.associativePersistenceHeap.http.DownloadCall;
import nortaLin.associativePersistenceHeap.http.FormBuilder;
import nortaLin.associativePersistenceHeap.http.HttpClient;
import nortaLin.associativePersistenceHeap.http.HttpResponse;
import nortaLin.associativePersistenceHeap.http.MediaType;
import nortaLin.associativePersistenceHeap.http.Request2;
import nortaLin.associativePersistenceHeap.http.RequestBody;
import nortaLin.associativePersistenceHeap.http.RequestBuilder;
import nortaLin.associativePersistenceHeap.http.ResponseHandler;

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

  private static final HttpClient client;

  private static final int TIMEOUT_SECONDS = 30;

  static
  {
    client = new ClientBuilder().connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).build();
  }

  public static HttpResponse execute(Request2 request) throws IOException
  {
    DownloadCall call = newCall(request);
    return call.execute();
  }

  private static Request2 buildPostRequest(final String url, Map<String, String> headers, String content,
      final String tag)
  {
    RequestBody body = RequestBody.create(
        MediaType.parse(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 16)), content);
    RequestBuilder requestBuilder =
        new RequestBuilder().post(body).url(url).tag(tag);
    if (headers != null)
    {
      for (Map.Entry<String, String> entry : headers.entrySet())
      {
        requestBuilder.addHeader(entry.getKey(), entry.getValue());
      }
    }
    return requestBuilder.build();
  }

  private static DownloadCall newCall(Request2 request)
  {
    return client.newCall(request);
  }

  public static String getString(String url, Map<String, String> headers, String tag) throws IOException
  {
    Request2 request = buildGetRequest(url, headers, tag);
    HttpResponse response = execute(request);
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

  public static void getAsync(String url, Map<String, String> headers, String tag, ResponseHandler responseHandler)
  {
    Request2 request = buildGetRequest(url, headers, tag);
    enqueue(request, responseHandler);
  }

  private static Request2 buildGetRequest(final String url, Map<String, String> headers, final String tag)
  {
    RequestBuilder requestBuilder = new RequestBuilder().url(url).tag(tag);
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
      ResponseHandler responseHandler)
  {
    Request2 request = buildPostFormRequest(url, headers, paras, tag);
    enqueue(request, responseHandler);
  }

  private static Request2 buildPostFormRequest(final String url, Map<String, String> headers,
      Map<String, String> paras, final String tag)
  {
    RequestBuilder requestBuilder = new RequestBuilder().url(url).tag(tag);
    if (headers != null)
    {
      for (Map.Entry<String, String> entry : headers.entrySet())
      {
        requestBuilder.addHeader(entry.getKey(), entry.getValue());
      }
    }
    FormBuilder formBuilder = new FormBuilder();
    if (paras != null)
    {
      for (Map.Entry<String, String> entry : paras.entrySet())
      {
        String value = entry.getValue();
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
    if (tag == null)
    {
      return;
    }
    List<DownloadCall> callList = client.dispatcher().runningCalls();
    if (callList != null)
    {
      for (DownloadCall call : callList)
      {
        if (tag.equals(call.request().tag()))
        {
          call.cancel();
        }
      }
    }
    callList = client.dispatcher().queuedCalls();
    if (callList != null)
    {
      for (DownloadCall call : callList)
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
    Request2 request = buildPostFormRequest(url, headers, paras, tag);
    HttpResponse response = execute(request);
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
    Request2 request = buildGetRequest(url, headers, tag);
    HttpResponse response = execute(request);
    if (response.isSuccessful() == false)
    {
      response.body().close();
      throw new IOException(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 16) + response);
    }
    else
    {
      return response.body().byteStream();
    }
  }

  public static void enqueue(Request2 request, ResponseHandler responseHandler)
  {
    DownloadCall call = newCall(request);
    call.enqueue(responseHandler);
  }

  public static void postAsync(final String url, Map<String, String> headers, String content, final String tag,
      ResponseHandler responseHandler)
  {
    Request2 request = buildPostRequest(url, headers, content, tag);
    enqueue(request, responseHandler);
  }

  public static String postString(String url, Map<String, String> headers, String content, String tag)
      throws IOException
  {
    Request2 request = buildPostRequest(url, headers, content, tag);
    HttpResponse response = execute(request);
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
