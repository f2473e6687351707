/*
 * Immutable pair of display strings, a day of the week and its arrival times, with value-based
 * equality, hash code and string form; either field may be null.
 */
package de.torvatec.connected.lib.legal.models;

public final class TypicalArrivalTimeToDisplay
{
  private final String arrivalTimes;
  private final String dayOfTheWeek;
  
  public TypicalArrivalTimeToDisplay(String dayOfTheWeek, String arrivalTimes)
  {
    this.dayOfTheWeek = dayOfTheWeek;
    this.arrivalTimes = arrivalTimes;
  }
  
  public final String getArrivalTimes()
  {
    return this.arrivalTimes;
  }
  
  public final String getDayOfTheWeek()
  {
    return this.dayOfTheWeek;
  }
  
  @Override
  public int hashCode()
  {
    // Null fields hash as 0 and the day is weighted by 31, so a null day with times hashing to 5
    // gives 0 * 31 + 5 = 5. This matches equals, which compares the same two fields.
    int dayHash = this.dayOfTheWeek != null ? this.dayOfTheWeek.hashCode() : 0;
    int timesHash = this.arrivalTimes != null ? this.arrivalTimes.hashCode() : 0;
    return dayHash * 31 + timesHash;
  }
  
  @Override
  public String toString()
  {
    return "TypicalArrivalTimeToDisplay(dayOfTheWeek=" + this.dayOfTheWeek + ", arrivalTimes=" + this.arrivalTimes + ")";
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other)
    {
      return true;
    }
    // The class is final, so instanceof admits only exact instances here; a null argument also
    // fails this test and returns false.
    if (!(other instanceof TypicalArrivalTimeToDisplay))
    {
      return false;
    }
    TypicalArrivalTimeToDisplay that = (TypicalArrivalTimeToDisplay)other;
    if (this.dayOfTheWeek == null ? that.dayOfTheWeek != null : !this.dayOfTheWeek.equals(that.dayOfTheWeek))
    {
      return false;
    }
    if (this.arrivalTimes == null ? that.arrivalTimes != null : !this.arrivalTimes.equals(that.arrivalTimes))
    {
      return false;
    }
    return true;
  }
}
