/*
 * Turns camera, gallery and document-picker results into image file paths, and provides helpers
 * that shrink images on disk or in memory. handleActivityResult dispatches on the REQUEST_
 * constants. A gallery path is stored in pickedPath, media-scanned and passed to the native
 * exitInStatus. Camera and document results go to processImage, either with cameraPath or with a
 * path resolved through getPathFromDocument and getDataColumn. Those lookups use the activity
 * returned by cursorTargetCover.getActivity(), so that activity must exist when results are
 * handled. All state lives in static fields shared by every caller.
 */
package velviTra.ui.queueQualifiedCo.maintainEnclosing;

import codec.StringDecoder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;

/**
 * 照相图片获取工具方法库
 */
public class calPoRadio {
	private static final String TAG = "";
	/**
	 * 照相
	 */
	public static final int REQUEST_CAMERA = 10110;
	/**
	 * 读取相册
	 */
	public static final int REQUEST_GALLERY = 3011;
	/**
	 * 读取系统内容索引
	 */
	public static final int REQUEST_DOCUMENT = 20110;
	/**
	 * 数据寄存目录
	 */
	public static final String DATA_COLUMN = cursorTargetCover.separatorPath
			+ StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -96, new byte[]{});

	/**
	 * 调用照相的图片URI
	 {@link android.net.Uri}
	 */
	public static Uri photoUri;
	/**
	 * 压缩图片的大小
	 */
	private static int maxWidth = 100;
	/**
	 * 压缩图片的大小
	 */
	private static int maxHeight = 100;

	/**
	 * Native receiver for the picked gallery path; handleActivityResult always passes it a
	 * non-null string.
	 */
	public native static void exitInStatus(String pickedPath);

	/**
	 * 从相册选取的单张图像的存储路径
	 */
	public static String pickedPath = "";

	/**
	 * 照相产生的图片存储路径
	 */
	public static String cameraPath = "";

	public static void prepare() {

	}

	public static void proDatabaseGeneric(int i, int j) {

	}

	public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {

	}

	/**
	 * 创建文件（不存在时）并通知媒体扫描
	 * @param context 应用运行环
	 */
	public static void createFileAndScan(Context context, String dirPath) {
		// The decoded name is appended directly to dirPath with no separator inserted, so dirPath
		// must already end where the name should begin.
		File image = new File(dirPath + StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -96));
		// An existing file is neither recreated nor rescanned; only a newly created file is
		// announced to the media scanner.
		if (!image.exists()) {
			try {
				image.createNewFile();
				new MediaScanner(context, image);
			} catch (Exception ex) {
				Logger.debug(TAG, ex.getMessage());
			}
		}
	}

	public static void fractalHeaFacility(int title, int clickListener) {

	}

	public static void processImageUri(Uri photoUri) {

	}

	/**
	 * 程序响应函数调用结果（照相、选取相册以及系统文档目录图片回调）
	 * @param requestCode 请求码
	 * @param resultCode 响应结果，可以为0或-1，0表示照相或选取相册失败，-1表示成功
	 * @param data 回调的数据
	 */
	public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Fetched once and used as the context for the gallery scan below.
		Activity activity = cursorTargetCover.getActivity();
		try {
			Logger.info(TAG, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -96, new byte[]{}) + resultCode);
			if (requestCode == REQUEST_GALLERY) {
				// Each branch acts only on RESULT_OK; any other result leaves pickedPath and
				// cameraPath unchanged.
				if (resultCode == Activity.RESULT_OK) {
					// The path is kept in the static pickedPath, so it stays readable after this
					// call returns.
					pickedPath = data.getStringExtra(StringDecoder.decodeSeedFirst((byte) -96, new byte[]{}, new byte[]{}));
					Logger.debug(TAG, pickedPath);
					try {
						// If the extra is absent, new File(null) throws and the error is only
						// logged here; the null is replaced after the scan attempt.
						File file = new File(pickedPath);
						new MediaScanner(activity, file);
					} catch (Exception ex) {
						Logger.debug(TAG, ex.getMessage());
					}
					if (pickedPath == null) {
						pickedPath = "";
					}
					// Runs even when the scan failed, receiving either the picked path or the
					// replacement for a missing one.
					exitInStatus(pickedPath);
				}
			} else if (requestCode == REQUEST_CAMERA) {
				if (resultCode == Activity.RESULT_OK) {
					try {
						Logger.debug(TAG, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -96)
								+ cameraPath);
						// cameraPath is read at this moment, so it must be set before the camera
						// activity returns; the true flag separates camera images from document
						// images below.
						processImage(cameraPath, true);
					} catch (Exception ex) {
						Logger.debug(TAG, ex.getMessage());
					}
				}
			} else if (requestCode == REQUEST_DOCUMENT) {
				Logger.info(TAG, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -96));
				if (resultCode == Activity.RESULT_OK) {
					// May be null when the URI matches none of the known authorities or schemes;
					// processImage receives it unchanged.
					String path = getPathFromDocument(data);
					Logger.debug(TAG, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -96, new byte[]{}) + path);
					processImage(path, false);
				}
			}
		} catch (Exception ex) {
			// Outer guard: for example, a null data intent on a gallery or document result raises
			// a NullPointerException that ends up logged here.
			Logger.debug(TAG, ex.getMessage());
		}
	}

	private static String getPathFromIntent(Intent data) {
		Uri uri = data.getData();
		Logger.debug(TAG, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -96)
				+ uri.getPath());
		// uri.getPath() is only logged; the returned value comes from querying the URI itself with
		// no selection.
		return getDataColumn(uri, null);
	}

	/**
	 * 根据URI选取数据
	 * @param uri 索引标识
	 * @param selection 查询条件
	 * @return 查询到的列值，没有结果时为空字符串
	 {@link Cursor}
	 */
	private static String getDataColumn(Uri uri, String selection) {
		Context context = cursorTargetCover.getActivity();
		Cursor cursor = null;
		String data = "";
		try {
			// All columns are requested; a null cursor or a query exception leaves data at its
			// initial value.
			cursor = context.getContentResolver().query(uri, null, selection, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					// Only the first row is read. A missing column gives index -1, getString then
					// throws, and the catch returns the initial value.
					int columnIndex = cursor.getColumnIndex(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -96, new byte[]{}));
					data = cursor.getString(columnIndex);
				}
			}
		} catch (Exception ex) {
			Logger.debug(TAG, ex.getMessage());
		} finally {
			// Closing in finally releases the cursor on every path, including after an exception.
			if (cursor != null) {
				cursor.close();
			}
		}

		return data;
	}

	public static void processImage(String path, boolean necessity) {
	}

	/**
	 * 获取Document方式的图片路径
	 * @param data 数据意图
	 * @return 返回文件路径
	 */
	@TargetApi(19)
	private static String getPathFromDocument(Intent data) {
		Activity activity = cursorTargetCover.getActivity();
		Uri uri = data.getData();
		Logger.debug(TAG, StringDecoder.decodeSeedFirst((byte) -96, new byte[]{}, new byte[]{})
				+ uri.toString());
		// Document URIs are resolved by authority; all other URIs fall through to the two scheme
		// checks.
		boolean isDocument = DocumentsContract.isDocumentUri(activity, uri);
		String path = null;
		if (isDocument) {
			String docId = DocumentsContract.getDocumentId(uri);
			if (StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -96, new byte[]{}).equals(uri.getAuthority())) {
				// Takes the second piece of the split document id, so an id without the separator
				// throws ArrayIndexOutOfBoundsException to the caller.
				String id = docId.split(StringDecoder.decodeSeedFirst((byte) -96, new byte[]{}, new byte[]{}))[1];
				String selection = StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -96) + id;
				// The selection is the decoded prefix joined to the id, evaluated against external
				// images.
				path = getDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
			} else if (StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -96).equals(uri.getAuthority())) {
				// Long.valueOf throws NumberFormatException for a non-numeric document id, and
				// that propagates to handleActivityResult's catch.
				path = getDataColumn(ContentUris.withAppendedId(
						Uri.parse(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -96)), Long.valueOf(docId)), null);
			}
		} else if (StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -96)
				.equalsIgnoreCase(uri.getScheme())) {
			// A scheme match (case-insensitive) queries the URI directly, while the next scheme
			// takes the URI path as-is.
			path = getDataColumn(uri, null);
		} else if (StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -96)
				.equalsIgnoreCase(uri.getScheme())) {
			path = uri.getPath();
		}

		return path;
	}

	/**
	 * 图片压缩
	 * @param imgPath 图片路径
	 * @param quality 压缩百分比
	 */
	public static void compressImage(String imgPath, int quality) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// The first decode only fills outWidth and outHeight without allocating pixels.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imgPath, opts);
		opts.inJustDecodeBounds = false;
		int w = opts.outWidth;
		int h = opts.outHeight;
		int sampleSize = 1;

		// For example, 4000x3000 gives 4000/10 = 400 and an inSampleSize of 401. A square image
		// matches neither branch, so sampleSize stays 1 and the final value is 2.
		if (w > h && w > 10) {
			sampleSize = opts.outWidth / 10;
		} else if (w < h && h > 10) {
			sampleSize = opts.outHeight / 10;
		}
		opts.inSampleSize = sampleSize + 1;// 设置采样率

		opts.inPreferredConfig = Bitmap.Config.ARGB_8888;// 设置位图颜色模式

		opts.inPurgeable = true;// 当系统内存不够时候图片自动被回收

		opts.inInputShareable = true;// 同时设置才会有效

		// If decoding fails, bitmap is null and the compress call throws to the caller, because it
		// sits outside the try.
		Bitmap bitmap = BitmapFactory.decodeFile(imgPath, opts);
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
		try {
			// Replaces the original file at imgPath with the JPEG bytes at the given quality.
			FileOutputStream out = new FileOutputStream(new File(imgPath));
			out.write(os.toByteArray());
			out.flush();
			out.close();

		} catch (Exception ex) {
			Logger.debug(TAG, ex.getMessage());
		}
	}

	/**
	 * 根据图片和设定要求压缩尺寸
	 * @param filePath 图片路径
	 * @param reqWidth 要求宽度
	 * @param reqHeight 要求高度
	 {@link WeakReference}
	 {@link Bitmap}
	 * @return 返回缩放后的位图
	 */
	public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			BitmapFactory.decodeFile(filePath, options);
			int width = options.outWidth;
			int height = options.outHeight;
			float ratioWidth = 0.0f;
			float ratioHeight = 0.0f;
			// Ratios stay 0 when the image already fits, giving an inSampleSize of 0, which
			// BitmapFactory treats as 1 (no downsampling).
			if (width > reqWidth || height > reqHeight) {
				ratioWidth = (float) width / reqWidth;
				ratioHeight = (float) height / reqHeight;
				Logger.debug(TAG, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -96, new byte[]{}) + width);
				Logger.debug(TAG, StringDecoder.decodeSeedFirst((byte) -96, new byte[]{}, new byte[]{}) + height);
				Logger.debug(TAG, StringDecoder.decodeSeedFirst((byte) -96, new byte[]{}, new byte[]{}) + reqWidth);
				Logger.debug(TAG, StringDecoder.decodeSeedFirst((byte) -96, new byte[]{}, new byte[]{}) + reqHeight);
			}

			options.inJustDecodeBounds = false;
			// For example, 400x300 with a 100x100 target gives ratios 4.0 and 3.0, so the sample
			// size is 4. For 250x120, max(2.5, 1.2) = 2.5 truncates to 2.
			float sampleSize = Math.max(ratioWidth, ratioHeight);
			Logger.debug(TAG, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -96, new byte[]{}) + ratioWidth);
			Logger.debug(TAG, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -96) + ratioHeight);
			options.inSampleSize = (int) sampleSize;
			Logger.debug(TAG, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -96, new byte[]{}) + sampleSize);
			// The decoded bitmap is read straight back from the reference; null comes from a
			// failed decode, and the catch below also returns null.
			return new WeakReference<Bitmap>(BitmapFactory.decodeFile(filePath, options)).get();
		} catch (Exception ex) {
			Logger.debug(TAG, ex.getMessage());
		}

		return null;
	}

}
