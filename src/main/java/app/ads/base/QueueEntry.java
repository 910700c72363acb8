/*
 * Tracks a named entry's rank and hit count, plus a rate and score derived from them, and orders
 * entries by score. updateScore subtracts whatever rate is stored, so updateRate has to run first
 * for the score to reflect the latest rank. fresh marks an entry whose rank has not been set since
 * it was built fresh or last reset.
 */
package app.ads.base;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;

@SuppressLint( "NamingConventionWarning" )
public class QueueEntry implements Comparable< QueueEntry >
{
   private String name;
   private int hits;
   private int rank;
   private double rate;
   private double score;
   private boolean fresh;

   public QueueEntry( String name )
   {
      // A new entry with only a name starts at rank 0 and is fresh.
      this( name, 0, true );
   }

   public void incrementHits()
   {
      hits++;
   }

   @Override
   public int compareTo( QueueEntry queueEntry )
   {
      // Orders entries ascending by score, so a lower score sorts first.
      if ( queueEntry.getScore() > getScore() )
      {
         return -1;
      }
      else if ( queueEntry.getScore() == getScore() )
      {
         return 0;
      }
      return 1;
   }

   public String getName()
   {
      return name;
   }

   public void updateRate( double currentRank )
   {
      // A current rank of zero or less gives a rate of 0 instead of dividing. For example, rank 3
      // with currentRank 6 gives a rate of 0.5.
      if ( currentRank <= 0 )
      {
         rate = 0;
         return;
      }
      rate = rank / currentRank;
   }

   public double getScore()
   {
      return score;
   }

   public void updateScore( double divisor )
   {
      // Hits per divisor, minus the rate. For example, 4 hits, divisor 8 and rate 0.5 give 0.5 -
      // 0.5 = 0. A divisor of zero or less drops the hit term, leaving -rate.
      score = ( divisor > 0 ? hits / divisor : 0 ) - rate;
   }

   public void reset()
   {
      // Clears the rank and marks the entry fresh, but keeps hits, rate and score.
      rank = 0;
      fresh = true;
   }

   @Override
   public String toString()
   {
     
      return getName() +
      StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -100) +
      getRank() +
      StringDecryptor.decodeSeedFirst((byte) -100, new byte[]{}, new byte[]{}) +
      getRate() +
      StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -100, new byte[]{}) +
      getScore() +
      StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -100) +
      getHits() +
      StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -100, new byte[]{}) 
      ;
   }

   public boolean isFresh()
   {
      return fresh;
   }

   public int getRank()
   {
      return rank;
   }

   public double getRate()
   {
      return rate;
   }

   public void setRank( int rank )
   {
      // Setting any rank, even 0, clears fresh.
      this.rank = rank;
      fresh = false;
   }

   public int getHits()
   {
      return hits;
   }

   public QueueEntry( String name, int rank )
   {
      // Entries built with an explicit rank are not fresh.
      this( name, rank, false );
   }

   public QueueEntry( String name, int rank, boolean isFresh )
   {
      this.name = name;
      this.rank = rank;
      fresh = isFresh;
      rate = 0;
      score = 0;
      hits = 0;
   }
}
