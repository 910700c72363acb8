/*
 * Scans a single file into the media store. The constructor connects, the connected callback asks
 * for a scan of the file's absolute path, and the completion callback disconnects, so each
 * instance serves exactly one file.
 */
package velviTra.ui.queueQualifiedCo.maintainEnclosing;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * 媒体扫描连接类
 */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

	private MediaScannerConnection scanner;

	private File file;

	/**
	 * 媒体扫描连接器
	 * @param context 应用环境
	 * @param file 扫描的文件
	 */
	public MediaScanner(Context context, File file) {
		this.file = file;
		scanner = new MediaScannerConnection(context, this);
		scanner.connect();
	}

	@Override
	public void onMediaScannerConnected() {
		// A null MIME type lets the scanner work out the type from the file extension.
		scanner.scanFile(file.getAbsolutePath(), null);
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		scanner.disconnect();
	}

}
