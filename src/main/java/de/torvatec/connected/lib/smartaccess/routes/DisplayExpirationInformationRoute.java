/*
 * An expiration-screen route that carries a day count. equals, hashCode and toString come only
 * from that count, so two instances with the same days can stand in for each other as map keys or
 * in comparisons.
 */
package de.torvatec.connected.lib.smartaccess.routes;

/**
 * Class representing the route to show the expiration date information screen
 */
public final class DisplayExpirationInformationRoute extends ServicePackageExpirationRoute
{
    private final long days;

    public DisplayExpirationInformationRoute(long days)
    {
        super();
        this.days = days;
    }

    public long getDaysUntilExpiration()
    {
        return days;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof DisplayExpirationInformationRoute))
        {
            return false;
        }
        DisplayExpirationInformationRoute other = (DisplayExpirationInformationRoute) o;
        return days == other.days;
    }

    @Override
    public int hashCode()
    {
        // Folds the high 32 bits into the low ones, as Long.hashCode does: days 5 gives 5, and
        // days -1 (all bits set) gives 0.
        return (int) (days ^ (days >>> 32));
    }

    @Override
    public String toString()
    {
        return "DisplayExpirationInformationRoute(days=" + days + ")";
    }
}
