package io.realm;

/**
 * Stands in for Realm's configuration (Realm's native core can't load on the JVM). Its name and
 * in-memory flag pick the store: configurations that share both open the same store, any other
 * pair opens separate ones.
 */
public class RealmConfiguration {

    private final String name;
    private final boolean inMemory;
    final long schemaVersion;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.inMemory = builder.inMemory;
        this.schemaVersion = builder.schemaVersion;
    }

    /** Which store this configuration opens. */
    String key() {
        return (inMemory ? "memory:" : "disk:") + name;
    }

    /**
     * Builds a configuration; the default name is "default.realm".
     */
    public static class Builder {
        private String name = "default.realm";
        private boolean inMemory;
        private long schemaVersion;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder inMemory() {
            this.inMemory = true;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /**
         * Nothing to set: every store starts empty in this process, so no schema is ever older
         * than the code and no migration is needed.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
