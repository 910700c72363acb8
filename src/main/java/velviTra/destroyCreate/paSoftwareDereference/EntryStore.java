package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import android.text.TextUtils;

import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import app.ads.base.QueueEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

import velviTra.destroyCreate.device.info.LogUtil;

public class EntryStore
{
  public static final String logTag = EntryStore.class.getSimpleName();

  private int quotaLimit;
  private ArrayList<QueueEntry> cachedEntries = new ArrayList();
  private ArrayList<QueueEntry> pendingEntries = new ArrayList();
  private ArrayList<QueueEntry> recentEntries = new ArrayList();
  private ArrayList<QueueEntry> fastestEntries = new ArrayList();
  private ArrayList<QueueEntry> archivedEntries = new ArrayList();
  private ArrayList<QueueEntry> persistedEntries = new ArrayList();
  private static final String storeName = StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {});
  private static final String storageKey = StringDecryptor.decodeValue(new byte[] {}, new byte[] {}, (byte)9);

  private ArrayList<QueueEntry> loadPersisted() { ArrayList<QueueEntry> savedState = new ArrayList<>();
    try {
      String jsonString = batchClipboard.programmerBu(storageKey, null);

      LogUtil.logDebug(logTag, StringDecryptor.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}) + jsonString);
      if (TextUtils.isEmpty(jsonString)) {
        return savedState;
      }
      JSONObject json = new JSONObject(jsonString);
      Iterator<String> iterator = json.keys();
      while (iterator.hasNext()) {
        String key = iterator.next();
        savedState.add(new QueueEntry(key, json.getInt(key)));
      }
    }
    catch (Exception exception) {
      LogUtil.logDebug(logTag, StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}) + exception.toString());
    }

    return savedState; }

  // Keeps the entries with a positive rank, hands each the rate and hit totals, then sorts them.
  private ArrayList<QueueEntry> sortByWeight(ArrayList<QueueEntry> input)
  {
    double rateSum = 0.0D; double hitSum = 0.0D;
    ArrayList<QueueEntry> sortList = new ArrayList<>();

    LogUtil.logDebug(logTag, StringDecryptor.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}) + input);
    sortList.clear();
    for (int i = 0; i < input.size(); i++) {
      QueueEntry entry = input.get(i);
      if (entry.getRank() > 0) {
        LogUtil.logDebug(logTag, StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}) + entry.toString());
        sortList.add(entry);
      }

    }

    for (int i = 0; i < sortList.size(); i++) {
      QueueEntry entry = sortList.get(i);
      LogUtil.logDebug(logTag, StringDecryptor.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}) + entry.toString());
      double rate = entry.isFresh() ? this.quotaLimit : entry.getRank();
      double score = entry.getHits();
      rateSum += rate;
      hitSum += score;
    }
    for (int i = 0; i < sortList.size(); i++) {
      QueueEntry entry = sortList.get(i);
      LogUtil.logDebug(logTag, StringDecryptor.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}) + entry.toString());
      entry.updateRate(rateSum);
      entry.updateScore(hitSum);
    }
    Collections.sort(sortList);
    LogUtil.logDebug(logTag, StringDecryptor.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}) + input.toString());
    LogUtil.logDebug(logTag, StringDecryptor.decodeValue(new byte[] {}, new byte[] {}, (byte)9) + sortList.toString());

    return sortList; }

  // Returns true when no entry with that name is in the list yet.
  private boolean updateCount(ArrayList<QueueEntry> input, String placement, int count)
  {
    boolean flag = true;
    Iterator<QueueEntry> iterator = input.iterator();
    while (iterator.hasNext()) {
      QueueEntry queueEntry = iterator.next();
      if (queueEntry.getName().equals(placement)) {
        queueEntry.setRank(count);
        flag = false;
        break;
      }
    }
    return flag;
  }

  private void persist(ArrayList<QueueEntry> cacheQueue)
  {
    try
    {
      LogUtil.logDebug(logTag, StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}) + cacheQueue);

      JSONObject json = new JSONObject();
      for (QueueEntry entry : cacheQueue) {
        LogUtil.logDebug(logTag, StringDecryptor.decodeValue(new byte[] {}, new byte[] {}, (byte)9) + entry.getName() + StringDecryptor.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}) + entry.getRank());
        json.put(entry.getName(), entry.getRank());
      }
      if (!cacheQueue.isEmpty()) {
        LogUtil.logDebug(logTag, StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}) + json.toString());

        batchClipboard.subrRestriction(storageKey, json.toString());
      }
    }
    catch (Exception e)
    {
      LogUtil.logDebug(logTag, StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}) + e.toString());
    }
  }

  private void resetList(ArrayList<QueueEntry> list) {
    for (int idx = 0; idx < list.size(); idx++)
      list.get(idx).reset();
  }

  public ArrayList<QueueEntry> getFastestEntries()
  {
    return sortByWeight(this.fastestEntries);
  }

  public void resetAll() {
    resetList(this.pendingEntries);
    resetList(this.cachedEntries);
    resetList(this.recentEntries);
    resetList(this.fastestEntries);
    resetList(this.archivedEntries);
    resetList(this.persistedEntries);
  }

  public ArrayList<QueueEntry> getPersistedEntries()
  {
    if (this.persistedEntries.isEmpty()) {
      this.persistedEntries.addAll(loadPersisted());
    }
    return sortByWeight(this.persistedEntries);
  }

  public void setQuotaLimit(int quotaLimit)
  {
    this.quotaLimit = quotaLimit;
  }

  public ArrayList<QueueEntry> getPendingEntries()
  {
    return sortByWeight(this.pendingEntries);
  }

  public ArrayList<QueueEntry> getCachedEntries() {
    return sortByWeight(this.cachedEntries);
  }

  public ArrayList<QueueEntry> getRecentEntries() {
    return sortByWeight(this.recentEntries);
  }

  public void recordCount(String entityId, int count) {
    LogUtil.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}) + entityId + StringDecryptor.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}) + count);

    if (updateCount(this.recentEntries, entityId, count)) {
      QueueEntry entry = new QueueEntry(entityId, count);
      this.recentEntries.add(entry);
    }
    
    if (updateCount(this.pendingEntries, entityId, count)) {
      QueueEntry entry = new QueueEntry(entityId, count);
      this.pendingEntries.add(entry);
    }
    
    if (updateCount(this.cachedEntries, entityId, count)) {
      QueueEntry entry = new QueueEntry(entityId, count);
      this.cachedEntries.add(entry);
    }
    
    if (this.persistedEntries.isEmpty()) {
      this.persistedEntries.addAll(loadPersisted());
    }
    if (updateCount(this.persistedEntries, entityId, count)) {
      QueueEntry entry = new QueueEntry(entityId, count);
      this.persistedEntries.add(entry);
    }
    
    if (updateCount(this.fastestEntries, entityId, count)) {
      QueueEntry entry = new QueueEntry(entityId, count);
      this.fastestEntries.add(entry);
    }
    
    if (updateCount(this.archivedEntries, entityId, count)) {
      QueueEntry entry = new QueueEntry(entityId, count);
      this.archivedEntries.add(entry);
    }
    
    persist(this.persistedEntries);
  }
}
