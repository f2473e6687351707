package com.sysalio.connected.internal.car;

public final class Unit {

    private Unit() {
    }

    /**
     * Enum containing available units for the temperature.
     */
    public enum Temperature {
        /**
         * Celsius -> 1:1
         */
        CELSIUS {
            @Override
            public double convert(double value) {
                return value;
            }
        },
        /**
         * (Celsius × 9/5) + 32
         */
        FAHRENHEIT {
            @Override
            public double convert(double value) {
                return (value * 1.8) + 32.0;
            }
        };

        public abstract double convert(double value);
    }

    /**
     * Enum containing available units for the {@link AirPressure}.
     */
    public enum AirPressure {
        /**
         * Bar -> 1:1
         */
        BAR {
            @Override
            public double convert(double value) {
                return value;
            }
        },
        /**
         * Kilopascal -> value * 0.01
         */
        KPA {
            @Override
            public double convert(double value) {
                return 0.01 * value;
            }
        },
        /**
         * Pound per square inch -> value * 0.0689476
         */
        PSI {
            @Override
            public double convert(double value) {
                return 0.0689476 * value;
            }
        };

        public abstract double convert(double value);
    }

    /**
     * Enum containing available units for the {@link Distance}.
     */
    public enum Distance {
        /**
         * Kilometers -> 1:1
         */
        KILOMETERS {
            @Override
            public double convert(double value) {
                return value;
            }
        },
        /**
         * Miles -> Kilometers / 1.609344
         */
        MILES {
            @Override
            public double convert(double value) {
                return value / 1.609344;
            }
        };

        public abstract double convert(double value);
    }

    /**
     * Enum containing available units for the {@link Speed}.
     */
    public enum Speed {
        /**
         * Kilometers per hour -> 1:1
         */
        KMH {
            @Override
            public double convert(double value) {
                return value;
            }
        },
        /**
         * Miles per hour -> value * 1.609344
         */
        MPH {
            @Override
            public double convert(double value) {
                return 1.609344 * value;
            }
        };

        public abstract double convert(double value);
    }

    /**
     * Enum containing available units for the {@link Fuel}.
     */
    public enum Fuel {
        /**
         * Liters -> 1:1
         */
        LITERS {
            @Override
            public double convert(double value) {
                return value;
            }
        },
        /**
         * Gallons (UK) -> Liters / 4.54609188
         */
        GALONS_UK {
            @Override
            public double convert(double value) {
                return value / 4.54609188;
            }
        },
        /**
         * Gallons (US) -> Liters / 3.78541178
         */
        GALONS_US {
            @Override
            public double convert(double value) {
                return value / 3.78541178;
            }
        };

        public abstract double convert(double value);
    }

    /**
     * Enum containing available units for {@link Consumption}.
     */
    public enum Consumption {
        /**
         * Liters per 100 kilometers -> 1:1
         */
        L_PER_100KM {
            @Override
            public double convert(double value) {
                return value;
            }
        },
        /**
         * Kilometers per liter -> 100 / l/100km
         */
        KM_PER_L {
            @Override
            public double convert(double value) {
                return 100 / value;
            }
        },
        /**
         * Miles per gallon (UK) -> 282.4809363 / l/100km
         */
        MPG_UK {
            @Override
            public double convert(double value) {
                return 282.4809363 / value;
            }
        },
        /**
         * Miles per gallon (US) -> 235.2145833 / l/100km
         */
        MPG_US {
            @Override
            public double convert(double value) {
                return 235.2145833 / value;
            }
        };

        public abstract double convert(double value);
    }

    /**
     * Enum containing available units for the {@link ElectricConsumption}.
     */
    public enum ElectricConsumption {
        /**
         * Positive values / 3600 / 1000 / 10000, others unchanged
         */
        KWH_100KM {
            @Override
            public double convert(double value) {
                return value > 0.0 ? value / 3600.0 / 1000.0 / 10000.0 : value;
            }
        },
        /**
         * Miles per kilowatthour -> (1 / value) * 62.1
         */
        MI_KWH {
            @Override
            public double convert(double value) {
                return (1 / value) * 62.1f;
            }
        },
        /**
         * Kilometers per kilowatthour, always returns 0
         */
        KM_KWH {
            @Override
            public double convert(double value) {
                return 0;
            }
        },
        /**
         * Watthours per kilometer, always returns 0
         */
        WH_KM {
            @Override
            public double convert(double value) {
                return 0;
            }
        },
        /**
         * Watthours per Mile, always returns 0
         */
        WH_MI {
            @Override
            public double convert(double value) {
                return 0;
            }
        };

        public abstract double convert(double value);
    }
}
