package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.BaseAdManager;
import app.ads.base.QueueEntry;

import java.util.ArrayList;

import velviTra.destroyCreate.device.info.LogUtil;
import velviTra.geBa.queueQualifiedCo.events.ServiceFlags;
import velviTra.orientation.queueQualifiedCo.passMeta.OrientationController;

class ProxySelectTask
  implements Runnable
{
  final AdGate owner;

  ProxySelectTask(AdGate owner)
  {
    this.owner = owner;
  }

  @Override
  public void run()
  {
    LogUtil.logWarn(AdGate.logTag, StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte)-84, new byte[] {}));

    if (ServiceFlags.shouldReleaseSession())
    {
      LogUtil.logInfo(AdGate.logTag, StringDecryptor.decodeValue(new byte[] {}, new byte[] {}, (byte)-84));

      if (BaseAdManager.getSessionHolder() != null) {
        BaseAdManager.getSessionHolder().releaseSession();
      }

      return;
    }
    if ((commonRuntimeParentheses.getModuleMode() == AdNetworkType.DISABLED) || (commonRuntimeParentheses.getModuleMode() == AdNetworkType.PAUSED))
    {
      LogUtil.logWarn(AdGate.logTag, StringDecryptor.decodeSeedFirst((byte)-84, new byte[] {}, new byte[] {}));

      ArrayList<QueueEntry> modules = commonRuntimeParentheses.getActiveModules();
      for (int idx = 0; idx < modules.size(); idx++) {
        QueueEntry candidate = modules.get(idx);
        try {
          BaseAdManager module = commonRuntimeParentheses.moduleMap.get(candidate.getName());

          if (OrientationController.isManifestOrientationFixed()) {
            if ((module != null) && (module.hasContentAd()) && (module.isDisplayAllowed()) && (module.isRunning()))
            {
              this.owner.finishAd(module, true);
              candidate.incrementHits();
              return;
            }
            
          } else if ((module != null) && (module.hasFollowUpAd()) && (module.isStarted()) && (module.isRunning()))
          {
            this.owner.finishAd(module, false);

            candidate.incrementHits();
            return;
          }
        }
        catch (Exception exception)
        {
          LogUtil.logDebug(AdGate.logTag, exception.getMessage());
        }
      }
      if (modules.size() == 0)
        LogUtil.logDebug(AdGate.logTag, StringDecryptor.decodeSeedFirst((byte)-84, new byte[] {}, new byte[] {}));
    }
    else {
      for (BaseAdManager module : commonRuntimeParentheses.moduleMap.values())
        if (OrientationController.isManifestOrientationFixed()) {
          if ((module != null) && (module.isDisplayAllowed()))
          {
            this.owner.finishAd(module, true);
            return;
          }
          
        } else if ((module != null) && (module.isStarted()))
        {
          this.owner.finishAd(module, false);
          return;
        }
    }
  }
}
