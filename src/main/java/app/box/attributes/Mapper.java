/*
 * Defines a one-method transform from an Object to an Object, with two shared, stateless
 * implementations reached through Companion: one clamps a number at zero and one returns its input
 * unchanged.
 */
package app.box.attributes;

import app.observable.NumberUtils;

public interface Mapper {
    MapperCompanion Companion = MapperCompanion.INSTANCE;

    Object apply(Object value);

    final class MapperCompanion {
        public static final MapperCompanion INSTANCE = new MapperCompanion();

        public static final class NonNegative implements Mapper {
            public static final NonNegative INSTANCE = new NonNegative();

            @Override
            public Object apply(Object value) {
                // Whatever int NumberUtils.toInt yields is raised to at least 0 and returned
                // boxed, e.g. -3 becomes 0 and 7 stays 7.
                return Math.max(0, NumberUtils.toInt(value));
            }
        }

        public static final class Identity implements Mapper {
            public static final Identity INSTANCE = new Identity();

            @Override
            public Object apply(Object value) {
                return value;
            }
        }
    }
}
