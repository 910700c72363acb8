/*
 * Runnable that EventReporter.memberAsse posts to the UI thread; when run, it writes one
 * info-level log entry.
 */
package velviTra.overheadOverrideDistributed.deadParDefer;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;

class MemberAssertTask implements Runnable {
    @Override
    public void run() {
        Logger.logInfo(StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)120), StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)120));
    }
}
