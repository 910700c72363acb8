package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

class UploadTask implements Runnable {
    final OpenAdManager uploader;
    final long startMs, endMs;

    UploadTask(OpenAdManager uploader, long startMs, long endMs) {
        this.uploader = uploader;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public void run() {
        boolean scheduled = false;
        Logger.logWarn(OpenAdManager.LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 75));
        for (BaseAdManager module : commonRuntimeParentheses.moduleMap.values()) {
            if (module.isFollowUpReady() && !module.isFollowUpShowPending()) {
                module.setFollowUpShowPending(true);
                module.scheduleFollowUpShow(startMs);
                continue;
            }

            Logger.logWarn(OpenAdManager.LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 75) + module.getPlacementKey() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 75) + module.isContentReady() + StringDecryptor.decodeSeedFirst((byte) 75, new byte[]{}, new byte[]{}) + module.isFollowUpReady() + StringDecryptor.decodeSeedFirst((byte) 75, new byte[]{}, new byte[]{}));
            if (!scheduled) {
                uploader.scheduleLoad(startMs, endMs);
                scheduled = true;
            }
        }
    }
}
