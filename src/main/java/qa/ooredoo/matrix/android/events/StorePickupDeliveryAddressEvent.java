/*
 * Holds either a store pickup choice or a delivery address, created through a nested builder and
 * readable only through getters. The class is Serializable, so every field must stay serializable;
 * all of them are Strings or a boolean. Nothing checks which fields match the isStorePickup flag,
 * so any mix can be built, unset strings stay null and the flag defaults to false.
 */
package qa.ooredoo.matrix.android.events;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, Java derives one from the class shape, so adding or
 * renaming fields can stop previously serialized copies from being read back.
 */
public class StorePickupDeliveryAddressEvent implements Serializable {
    private String flatNumber;
    private String streetAddress;
    private String storeName;
    /**
     * Defaults to false, so an event built without calling withIsStorePickup reports false.
     */
    private boolean isStorePickup;
    private String city;
    private String zone;
    private String addressDetails;
    private String bldNumber;

    public String getStoreName() {
        return storeName;
    }

    public boolean isStorePickup() {
        return isStorePickup;
    }

    public String getBldNumber() {
        return bldNumber;
    }

    public String getFlatNumber() {
        return flatNumber;
    }

    public String getCity() {
        return city;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getZone() {
        return zone;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    /**
     * Mirrors all eight event fields; the private constructor makes
     * aStorePickupDeliveryAddressEvent the only way to get a builder.
     */
    public static final class StorePickupDeliveryAddressEventBuilder {
        private String flatNumber;
        private String streetAddress;

        private String storeName;
        private boolean isStorePickup;
        private String bldNumber;

        private String city;
        private String zone;
        private String addressDetails;

        private StorePickupDeliveryAddressEventBuilder() {
        }

        public static StorePickupDeliveryAddressEventBuilder aStorePickupDeliveryAddressEvent() {
            return new StorePickupDeliveryAddressEventBuilder();
        }

        /**
         * Each with-method overwrites its field and returns this builder, so the order of calls
         * does not matter and the last value given wins.
         */
        public StorePickupDeliveryAddressEventBuilder withStoreName(String storeName) {
            this.storeName = storeName;
            return this;
        }

        public StorePickupDeliveryAddressEventBuilder withIsStorePickup(boolean isStorePickup) {
            this.isStorePickup = isStorePickup;
            return this;
        }

        public StorePickupDeliveryAddressEventBuilder withBldNumber(String bldNumber) {
            this.bldNumber = bldNumber;
            return this;
        }

        public StorePickupDeliveryAddressEventBuilder withFlatNumber(String flatNumber) {
            this.flatNumber = flatNumber;
            return this;
        }

        public StorePickupDeliveryAddressEventBuilder withCity(String city) {
            this.city = city;
            return this;
        }

        public StorePickupDeliveryAddressEventBuilder withStreetAddress(String streetAddress) {
            this.streetAddress = streetAddress;
            return this;
        }

        public StorePickupDeliveryAddressEventBuilder withZone(String zone) {
            this.zone = zone;
            return this;
        }

        public StorePickupDeliveryAddressEventBuilder withAddressDetails(String addressDetails) {
            this.addressDetails = addressDetails;
            return this;
        }

        /**
         * Copies all eight fields into a fresh event; a new field must be added to the class, the
         * builder, a with-method and this copy, or it stays null in every built event.
         */
        public StorePickupDeliveryAddressEvent build() {
            StorePickupDeliveryAddressEvent storePickupDeliveryAddressEvent = new StorePickupDeliveryAddressEvent();
            storePickupDeliveryAddressEvent.flatNumber = this.flatNumber;
            storePickupDeliveryAddressEvent.streetAddress = this.streetAddress;
            storePickupDeliveryAddressEvent.storeName = this.storeName;
            storePickupDeliveryAddressEvent.isStorePickup = this.isStorePickup;
            storePickupDeliveryAddressEvent.city = this.city;
            storePickupDeliveryAddressEvent.zone = this.zone;
            storePickupDeliveryAddressEvent.addressDetails = this.addressDetails;
            storePickupDeliveryAddressEvent.bldNumber = this.bldNumber;
            return storePickupDeliveryAddressEvent;
        }
    }
}
