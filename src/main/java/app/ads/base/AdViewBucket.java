/*
 * Groups the ad view holders of one kind into a queue of pending holders, a queue of loaded
 * holders and a list of active ones. All three are public fields, created empty, that callers fill
 * and drain directly.
 */
package app.ads.base;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class AdViewBucket< T >
{
   public LinkedBlockingQueue< AdViewHolder< T > > pendingQueue;
   public LinkedBlockingQueue< AdViewHolder< T > > loadedQueue;
   public List< AdViewHolder< T > > activeAds;

   public AdViewBucket()
   {
      pendingQueue = new LinkedBlockingQueue<>();
      loadedQueue = new LinkedBlockingQueue<>();
      activeAds = new ArrayList<>();
   }
}
