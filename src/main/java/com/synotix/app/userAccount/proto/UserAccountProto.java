package com.synotix.app.userAccount.proto;

import java.nio.ByteBuffer;
import java.util.List;

public final class UserAccountProto extends
        com.google.protobuf.GeneratedMessageLite<
                UserAccountProto, UserAccountProto.Builder> implements
        UserAccountProtoOrBuilder {
    private UserAccountProto() {
        authCookie_ = "";
        itemClassIds_ = emptyIntList();
        allergenIds_ = emptyIntList();
    }

    private int bitField0_;
    public static final int VALUE_FIELD_NUMBER = 1;
    private UserAccount value_;

    /**
     * <code>UserAccount value = 1;</code>
     */
    @java.lang.Override
    public boolean hasValue() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>UserAccount value = 1;</code>
     */
    @java.lang.Override
    public UserAccount getValue() {
        return value_ == null
                ? UserAccount.getDefaultInstance()
                : value_;
    }

    /**
     * <code>UserAccount value = 1;</code>
     */
    private void setValue(UserAccount value) {
        value.getClass();
        value_ = value;
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>UserAccount value = 1;</code>
     */
    private void mergeValue(UserAccount value) {
        value.getClass();
        if (value_ != null &&
                value_ != UserAccount.getDefaultInstance()) {
            value_ =
                    UserAccount.newBuilder(value_).mergeFrom(value).buildPartial();
        } else {
            value_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>UserAccount value = 1;</code>
     */
    private void clearValue() {
        value_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int AUTHCOOKIE_FIELD_NUMBER = 2;
    private String authCookie_;

    /**
     * <code>string authCookie = 2;</code>
     *
     * @return The authCookie.
     */
    @java.lang.Override
    public String getAuthCookie() {
        return authCookie_;
    }

    /**
     * <code>string authCookie = 2;</code>
     *
     * @return The bytes for authCookie.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getAuthCookieBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(authCookie_);
    }

    /**
     * <code>string authCookie = 2;</code>
     *
     * @param value The authCookie to set.
     */
    private void setAuthCookie(
            String value) {
        value.getClass();
        authCookie_ = value;
    }

    /**
     * <code>string authCookie = 2;</code>
     */
    private void clearAuthCookie() {

        authCookie_ = getDefaultInstance().getAuthCookie();
    }

    /**
     * <code>string authCookie = 2;</code>
     *
     * @param value The bytes for authCookie to set.
     */
    private void setAuthCookieBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        authCookie_ = value.toStringUtf8();

    }

    public static final int CUSTOMERID_FIELD_NUMBER = 3;
    private int customerId_;

    /**
     * <code>int32 customerId = 3;</code>
     *
     * @return The customerId.
     */
    @java.lang.Override
    public int getCustomerId() {
        return customerId_;
    }

    /**
     * <code>int32 customerId = 3;</code>
     *
     * @param value The customerId to set.
     */
    private void setCustomerId(int value) {

        customerId_ = value;
    }

    /**
     * <code>int32 customerId = 3;</code>
     */
    private void clearCustomerId() {

        customerId_ = 0;
    }

    public static final int HASVALUE_FIELD_NUMBER = 4;
    private boolean hasValue_;

    /**
     * <code>bool hasValue = 4;</code>
     *
     * @return The hasValue.
     */
    @java.lang.Override
    public boolean getHasValue() {
        return hasValue_;
    }

    /**
     * <code>bool hasValue = 4;</code>
     *
     * @param value The hasValue to set.
     */
    private void setHasValue(boolean value) {

        hasValue_ = value;
    }

    /**
     * <code>bool hasValue = 4;</code>
     */
    private void clearHasValue() {

        hasValue_ = false;
    }

    public static final int GOOGLEPAYUNSELECTED_FIELD_NUMBER = 5;
    private boolean googlePayUnselected_;

    /**
     * <code>bool googlePayUnselected = 5;</code>
     *
     * @return The googlePayUnselected.
     */
    @java.lang.Override
    public boolean getGooglePayUnselected() {
        return googlePayUnselected_;
    }

    /**
     * <code>bool googlePayUnselected = 5;</code>
     *
     * @param value The googlePayUnselected to set.
     */
    private void setGooglePayUnselected(boolean value) {

        googlePayUnselected_ = value;
    }

    /**
     * <code>bool googlePayUnselected = 5;</code>
     */
    private void clearGooglePayUnselected() {

        googlePayUnselected_ = false;
    }

    public static final int SCANTABSELECTED_FIELD_NUMBER = 6;
    private int scanTabSelected_;

    /**
     * <code>int32 scanTabSelected = 6;</code>
     *
     * @return The scanTabSelected.
     */
    @java.lang.Override
    public int getScanTabSelected() {
        return scanTabSelected_;
    }

    /**
     * <code>int32 scanTabSelected = 6;</code>
     *
     * @param value The scanTabSelected to set.
     */
    private void setScanTabSelected(int value) {

        scanTabSelected_ = value;
    }

    /**
     * <code>int32 scanTabSelected = 6;</code>
     */
    private void clearScanTabSelected() {

        scanTabSelected_ = 0;
    }

    public static final int ITEMCLASSIDS_FIELD_NUMBER = 12;
    private com.google.protobuf.Internal.IntList itemClassIds_;

    /**
     * <code>repeated int32 itemClassIds = 12;</code>
     *
     * @return A list containing the itemClassIds.
     */
    @java.lang.Override
    public List<Integer>
    getItemClassIdsList() {
        return itemClassIds_;
    }

    /**
     * <code>repeated int32 itemClassIds = 12;</code>
     *
     * @return The count of itemClassIds.
     */
    @java.lang.Override
    public int getItemClassIdsCount() {
        return itemClassIds_.size();
    }

    /**
     * <code>repeated int32 itemClassIds = 12;</code>
     *
     * @param index The index of the element to return.
     * @return The itemClassIds at the given index.
     */
    @java.lang.Override
    public int getItemClassIds(int index) {
        return itemClassIds_.getInt(index);
    }

    private int itemClassIdsMemoizedSerializedSize = -1;

    private void ensureItemClassIdsIsMutable() {
        com.google.protobuf.Internal.IntList tmp = itemClassIds_;
        if (!tmp.isModifiable()) {
            itemClassIds_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated int32 itemClassIds = 12;</code>
     *
     * @param index The index to set the value at.
     * @param value The itemClassIds to set.
     */
    private void setItemClassIds(
            int index, int value) {
        ensureItemClassIdsIsMutable();
        itemClassIds_.setInt(index, value);
    }

    /**
     * <code>repeated int32 itemClassIds = 12;</code>
     *
     * @param value The itemClassIds to add.
     */
    private void addItemClassIds(int value) {
        ensureItemClassIdsIsMutable();
        itemClassIds_.addInt(value);
    }

    /**
     * <code>repeated int32 itemClassIds = 12;</code>
     *
     * @param values The itemClassIds to add.
     */
    private void addAllItemClassIds(
            Iterable<? extends Integer> values) {
        ensureItemClassIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, itemClassIds_);
    }

    /**
     * <code>repeated int32 itemClassIds = 12;</code>
     */
    private void clearItemClassIds() {
        itemClassIds_ = emptyIntList();
    }

    public static final int ALLERGENIDS_FIELD_NUMBER = 13;
    private com.google.protobuf.Internal.IntList allergenIds_;

    /**
     * <code>repeated int32 allergenIds = 13;</code>
     *
     * @return A list containing the allergenIds.
     */
    @java.lang.Override
    public List<Integer>
    getAllergenIdsList() {
        return allergenIds_;
    }

    /**
     * <code>repeated int32 allergenIds = 13;</code>
     *
     * @return The count of allergenIds.
     */
    @java.lang.Override
    public int getAllergenIdsCount() {
        return allergenIds_.size();
    }

    /**
     * <code>repeated int32 allergenIds = 13;</code>
     *
     * @param index The index of the element to return.
     * @return The allergenIds at the given index.
     */
    @java.lang.Override
    public int getAllergenIds(int index) {
        return allergenIds_.getInt(index);
    }

    private int allergenIdsMemoizedSerializedSize = -1;

    private void ensureAllergenIdsIsMutable() {
        com.google.protobuf.Internal.IntList tmp = allergenIds_;
        if (!tmp.isModifiable()) {
            allergenIds_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated int32 allergenIds = 13;</code>
     *
     * @param index The index to set the value at.
     * @param value The allergenIds to set.
     */
    private void setAllergenIds(
            int index, int value) {
        ensureAllergenIdsIsMutable();
        allergenIds_.setInt(index, value);
    }

    /**
     * <code>repeated int32 allergenIds = 13;</code>
     *
     * @param value The allergenIds to add.
     */
    private void addAllergenIds(int value) {
        ensureAllergenIdsIsMutable();
        allergenIds_.addInt(value);
    }

    /**
     * <code>repeated int32 allergenIds = 13;</code>
     *
     * @param values The allergenIds to add.
     */
    private void addAllAllergenIds(
            Iterable<? extends Integer> values) {
        ensureAllergenIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, allergenIds_);
    }

    /**
     * <code>repeated int32 allergenIds = 13;</code>
     */
    private void clearAllergenIds() {
        allergenIds_ = emptyIntList();
    }

    public static UserAccountProto parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserAccountProto parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserAccountProto parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserAccountProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserAccountProto parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserAccountProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserAccountProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserAccountProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserAccountProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserAccountProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserAccountProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserAccountProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserAccountProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code UserAccountProto}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserAccountProto, Builder> implements
            UserAccountProtoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserAccount value = 1;</code>
         */
        @java.lang.Override
        public boolean hasValue() {
            return instance.hasValue();
        }

        /**
         * <code>UserAccount value = 1;</code>
         */
        @java.lang.Override
        public UserAccount getValue() {
            return instance.getValue();
        }

        /**
         * <code>UserAccount value = 1;</code>
         */
        public Builder setValue(UserAccount value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }

        /**
         * <code>UserAccount value = 1;</code>
         */
        public Builder setValue(
                UserAccount.Builder builderForValue) {
            copyOnWrite();
            instance.setValue(builderForValue.build());
            return this;
        }

        /**
         * <code>UserAccount value = 1;</code>
         */
        public Builder mergeValue(UserAccount value) {
            copyOnWrite();
            instance.mergeValue(value);
            return this;
        }

        /**
         * <code>UserAccount value = 1;</code>
         */
        public Builder clearValue() {
            copyOnWrite();
            instance.clearValue();
            return this;
        }

        /**
         * <code>string authCookie = 2;</code>
         *
         * @return The authCookie.
         */
        @java.lang.Override
        public String getAuthCookie() {
            return instance.getAuthCookie();
        }

        /**
         * <code>string authCookie = 2;</code>
         *
         * @return The bytes for authCookie.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAuthCookieBytes() {
            return instance.getAuthCookieBytes();
        }

        /**
         * <code>string authCookie = 2;</code>
         *
         * @param value The authCookie to set.
         */
        public Builder setAuthCookie(
                String value) {
            copyOnWrite();
            instance.setAuthCookie(value);
            return this;
        }

        /**
         * <code>string authCookie = 2;</code>
         */
        public Builder clearAuthCookie() {
            copyOnWrite();
            instance.clearAuthCookie();
            return this;
        }

        /**
         * <code>string authCookie = 2;</code>
         *
         * @param value The bytes for authCookie to set.
         */
        public Builder setAuthCookieBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAuthCookieBytes(value);
            return this;
        }

        /**
         * <code>int32 customerId = 3;</code>
         *
         * @return The customerId.
         */
        @java.lang.Override
        public int getCustomerId() {
            return instance.getCustomerId();
        }

        /**
         * <code>int32 customerId = 3;</code>
         *
         * @param value The customerId to set.
         */
        public Builder setCustomerId(int value) {
            copyOnWrite();
            instance.setCustomerId(value);
            return this;
        }

        /**
         * <code>int32 customerId = 3;</code>
         */
        public Builder clearCustomerId() {
            copyOnWrite();
            instance.clearCustomerId();
            return this;
        }

        /**
         * <code>bool hasValue = 4;</code>
         *
         * @return The hasValue.
         */
        @java.lang.Override
        public boolean getHasValue() {
            return instance.getHasValue();
        }

        /**
         * <code>bool hasValue = 4;</code>
         *
         * @param value The hasValue to set.
         */
        public Builder setHasValue(boolean value) {
            copyOnWrite();
            instance.setHasValue(value);
            return this;
        }

        /**
         * <code>bool hasValue = 4;</code>
         */
        public Builder clearHasValue() {
            copyOnWrite();
            instance.clearHasValue();
            return this;
        }

        /**
         * <code>bool googlePayUnselected = 5;</code>
         *
         * @return The googlePayUnselected.
         */
        @java.lang.Override
        public boolean getGooglePayUnselected() {
            return instance.getGooglePayUnselected();
        }

        /**
         * <code>bool googlePayUnselected = 5;</code>
         *
         * @param value The googlePayUnselected to set.
         */
        public Builder setGooglePayUnselected(boolean value) {
            copyOnWrite();
            instance.setGooglePayUnselected(value);
            return this;
        }

        /**
         * <code>bool googlePayUnselected = 5;</code>
         */
        public Builder clearGooglePayUnselected() {
            copyOnWrite();
            instance.clearGooglePayUnselected();
            return this;
        }

        /**
         * <code>int32 scanTabSelected = 6;</code>
         *
         * @return The scanTabSelected.
         */
        @java.lang.Override
        public int getScanTabSelected() {
            return instance.getScanTabSelected();
        }

        /**
         * <code>int32 scanTabSelected = 6;</code>
         *
         * @param value The scanTabSelected to set.
         */
        public Builder setScanTabSelected(int value) {
            copyOnWrite();
            instance.setScanTabSelected(value);
            return this;
        }

        /**
         * <code>int32 scanTabSelected = 6;</code>
         */
        public Builder clearScanTabSelected() {
            copyOnWrite();
            instance.clearScanTabSelected();
            return this;
        }

        /**
         * <code>repeated int32 itemClassIds = 12;</code>
         *
         * @return A list containing the itemClassIds.
         */
        @java.lang.Override
        public List<Integer>
        getItemClassIdsList() {
            return java.util.Collections.unmodifiableList(instance.getItemClassIdsList());
        }

        /**
         * <code>repeated int32 itemClassIds = 12;</code>
         *
         * @return The count of itemClassIds.
         */
        @java.lang.Override
        public int getItemClassIdsCount() {
            return instance.getItemClassIdsCount();
        }

        /**
         * <code>repeated int32 itemClassIds = 12;</code>
         *
         * @param index The index of the element to return.
         * @return The itemClassIds at the given index.
         */
        @java.lang.Override
        public int getItemClassIds(int index) {
            return instance.getItemClassIds(index);
        }

        /**
         * <code>repeated int32 itemClassIds = 12;</code>
         *
         * @param index The index to set the value at.
         * @param value The itemClassIds to set.
         */
        public Builder setItemClassIds(
                int index, int value) {
            copyOnWrite();
            instance.setItemClassIds(index, value);
            return this;
        }

        /**
         * <code>repeated int32 itemClassIds = 12;</code>
         *
         * @param value The itemClassIds to add.
         */
        public Builder addItemClassIds(int value) {
            copyOnWrite();
            instance.addItemClassIds(value);
            return this;
        }

        /**
         * <code>repeated int32 itemClassIds = 12;</code>
         *
         * @param values The itemClassIds to add.
         */
        public Builder addAllItemClassIds(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllItemClassIds(values);
            return this;
        }

        /**
         * <code>repeated int32 itemClassIds = 12;</code>
         */
        public Builder clearItemClassIds() {
            copyOnWrite();
            instance.clearItemClassIds();
            return this;
        }

        /**
         * <code>repeated int32 allergenIds = 13;</code>
         *
         * @return A list containing the allergenIds.
         */
        @java.lang.Override
        public List<Integer>
        getAllergenIdsList() {
            return java.util.Collections.unmodifiableList(instance.getAllergenIdsList());
        }

        /**
         * <code>repeated int32 allergenIds = 13;</code>
         *
         * @return The count of allergenIds.
         */
        @java.lang.Override
        public int getAllergenIdsCount() {
            return instance.getAllergenIdsCount();
        }

        /**
         * <code>repeated int32 allergenIds = 13;</code>
         *
         * @param index The index of the element to return.
         * @return The allergenIds at the given index.
         */
        @java.lang.Override
        public int getAllergenIds(int index) {
            return instance.getAllergenIds(index);
        }

        /**
         * <code>repeated int32 allergenIds = 13;</code>
         *
         * @param index The index to set the value at.
         * @param value The allergenIds to set.
         */
        public Builder setAllergenIds(
                int index, int value) {
            copyOnWrite();
            instance.setAllergenIds(index, value);
            return this;
        }

        /**
         * <code>repeated int32 allergenIds = 13;</code>
         *
         * @param value The allergenIds to add.
         */
        public Builder addAllergenIds(int value) {
            copyOnWrite();
            instance.addAllergenIds(value);
            return this;
        }

        /**
         * <code>repeated int32 allergenIds = 13;</code>
         *
         * @param values The allergenIds to add.
         */
        public Builder addAllAllergenIds(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllAllergenIds(values);
            return this;
        }

        /**
         * <code>repeated int32 allergenIds = 13;</code>
         */
        public Builder clearAllergenIds() {
            copyOnWrite();
            instance.clearAllergenIds();
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserAccountProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "value_",
                        "authCookie_",
                        "customerId_",
                        "hasValue_",
                        "googlePayUnselected_",
                        "scanTabSelected_",
                        "itemClassIds_",
                        "allergenIds_",
                };
                String info =
                        "\u0000\b\u0000\u0001\u0001\r\b\u0000\u0002\u0000\u0001\u1009\u0000\u0002\u0208" +
                                "\u0003\u0004\u0004\u0007\u0005\u0007\u0006\u0004\f'\r'";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserAccountProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserAccountProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserAccountProto>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final UserAccountProto DEFAULT_INSTANCE;

    static {
        UserAccountProto defaultInstance = new UserAccountProto();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                UserAccountProto.class, defaultInstance);
    }

    public static UserAccountProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserAccountProto> PARSER;

    public static com.google.protobuf.Parser<UserAccountProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public interface UserAccountOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string firstName = 1;</code>
         *
         * @return The firstName.
         */
        String getFirstName();

        /**
         * <code>string firstName = 1;</code>
         *
         * @return The bytes for firstName.
         */
        com.google.protobuf.ByteString
        getFirstNameBytes();

        /**
         * <code>string lastName = 2;</code>
         *
         * @return The lastName.
         */
        String getLastName();

        /**
         * <code>string lastName = 2;</code>
         *
         * @return The bytes for lastName.
         */
        com.google.protobuf.ByteString
        getLastNameBytes();

        /**
         * <code>string email = 3;</code>
         *
         * @return The email.
         */
        String getEmail();

        /**
         * <code>string email = 3;</code>
         *
         * @return The bytes for email.
         */
        com.google.protobuf.ByteString
        getEmailBytes();

        /**
         * <code>string phone = 4;</code>
         *
         * @return The phone.
         */
        String getPhone();

        /**
         * <code>string phone = 4;</code>
         *
         * @return The bytes for phone.
         */
        com.google.protobuf.ByteString
        getPhoneBytes();

        /**
         * <code>bool isVerified = 5;</code>
         *
         * @return The isVerified.
         */
        boolean getIsVerified();

        /**
         * <code>string birthdate = 6;</code>
         *
         * @return The birthdate.
         */
        String getBirthdate();

        /**
         * <code>string birthdate = 6;</code>
         *
         * @return The bytes for birthdate.
         */
        com.google.protobuf.ByteString
        getBirthdateBytes();

        /**
         * <code>bool isGuest = 7;</code>
         *
         * @return The isGuest.
         */
        boolean getIsGuest();

        /**
         * <code>bool isPhoneVerified = 8;</code>
         *
         * @return The isPhoneVerified.
         */
        boolean getIsPhoneVerified();

        /**
         * <code>bool prefillEmailAtLogin = 9;</code>
         *
         * @return The prefillEmailAtLogin.
         */
        boolean getPrefillEmailAtLogin();

        /**
         * <code>bool emailOptin = 10;</code>
         *
         * @return The emailOptin.
         */
        boolean getEmailOptin();

        /**
         * <code>bool smsOptin = 11;</code>
         *
         * @return The smsOptin.
         */
        boolean getSmsOptin();
    }

    /**
     * Protobuf type {@code UserAccount}
     */
    public static final class UserAccount extends
            com.google.protobuf.GeneratedMessageLite<
                    UserAccount, UserAccount.Builder> implements
            UserAccountOrBuilder {
        private UserAccount() {
            firstName_ = "";
            lastName_ = "";
            email_ = "";
            phone_ = "";
            birthdate_ = "";
        }

        public static final int FIRSTNAME_FIELD_NUMBER = 1;
        private String firstName_;

        /**
         * <code>string firstName = 1;</code>
         *
         * @return The firstName.
         */
        @java.lang.Override
        public String getFirstName() {
            return firstName_;
        }

        /**
         * <code>string firstName = 1;</code>
         *
         * @return The bytes for firstName.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getFirstNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(firstName_);
        }

        /**
         * <code>string firstName = 1;</code>
         *
         * @param value The firstName to set.
         */
        private void setFirstName(
                String value) {
            value.getClass();
            firstName_ = value;
        }

        /**
         * <code>string firstName = 1;</code>
         */
        private void clearFirstName() {

            firstName_ = getDefaultInstance().getFirstName();
        }

        /**
         * <code>string firstName = 1;</code>
         *
         * @param value The bytes for firstName to set.
         */
        private void setFirstNameBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            firstName_ = value.toStringUtf8();

        }

        public static final int LASTNAME_FIELD_NUMBER = 2;
        private String lastName_;

        /**
         * <code>string lastName = 2;</code>
         *
         * @return The lastName.
         */
        @java.lang.Override
        public String getLastName() {
            return lastName_;
        }

        /**
         * <code>string lastName = 2;</code>
         *
         * @return The bytes for lastName.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLastNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(lastName_);
        }

        /**
         * <code>string lastName = 2;</code>
         *
         * @param value The lastName to set.
         */
        private void setLastName(
                String value) {
            value.getClass();
            lastName_ = value;
        }

        /**
         * <code>string lastName = 2;</code>
         */
        private void clearLastName() {

            lastName_ = getDefaultInstance().getLastName();
        }

        /**
         * <code>string lastName = 2;</code>
         *
         * @param value The bytes for lastName to set.
         */
        private void setLastNameBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            lastName_ = value.toStringUtf8();

        }

        public static final int EMAIL_FIELD_NUMBER = 3;
        private String email_;

        /**
         * <code>string email = 3;</code>
         *
         * @return The email.
         */
        @java.lang.Override
        public String getEmail() {
            return email_;
        }

        /**
         * <code>string email = 3;</code>
         *
         * @return The bytes for email.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getEmailBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(email_);
        }

        /**
         * <code>string email = 3;</code>
         *
         * @param value The email to set.
         */
        private void setEmail(
                String value) {
            value.getClass();
            email_ = value;
        }

        /**
         * <code>string email = 3;</code>
         */
        private void clearEmail() {

            email_ = getDefaultInstance().getEmail();
        }

        /**
         * <code>string email = 3;</code>
         *
         * @param value The bytes for email to set.
         */
        private void setEmailBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            email_ = value.toStringUtf8();

        }

        public static final int PHONE_FIELD_NUMBER = 4;
        private String phone_;

        /**
         * <code>string phone = 4;</code>
         *
         * @return The phone.
         */
        @java.lang.Override
        public String getPhone() {
            return phone_;
        }

        /**
         * <code>string phone = 4;</code>
         *
         * @return The bytes for phone.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPhoneBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(phone_);
        }

        /**
         * <code>string phone = 4;</code>
         *
         * @param value The phone to set.
         */
        private void setPhone(
                String value) {
            value.getClass();
            phone_ = value;
        }

        /**
         * <code>string phone = 4;</code>
         */
        private void clearPhone() {

            phone_ = getDefaultInstance().getPhone();
        }

        /**
         * <code>string phone = 4;</code>
         *
         * @param value The bytes for phone to set.
         */
        private void setPhoneBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            phone_ = value.toStringUtf8();

        }

        public static final int ISVERIFIED_FIELD_NUMBER = 5;
        private boolean isVerified_;

        /**
         * <code>bool isVerified = 5;</code>
         *
         * @return The isVerified.
         */
        @java.lang.Override
        public boolean getIsVerified() {
            return isVerified_;
        }

        /**
         * <code>bool isVerified = 5;</code>
         *
         * @param value The isVerified to set.
         */
        private void setIsVerified(boolean value) {

            isVerified_ = value;
        }

        /**
         * <code>bool isVerified = 5;</code>
         */
        private void clearIsVerified() {

            isVerified_ = false;
        }

        public static final int BIRTHDATE_FIELD_NUMBER = 6;
        private String birthdate_;

        /**
         * <code>string birthdate = 6;</code>
         *
         * @return The birthdate.
         */
        @java.lang.Override
        public String getBirthdate() {
            return birthdate_;
        }

        /**
         * <code>string birthdate = 6;</code>
         *
         * @return The bytes for birthdate.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getBirthdateBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(birthdate_);
        }

        /**
         * <code>string birthdate = 6;</code>
         *
         * @param value The birthdate to set.
         */
        private void setBirthdate(
                String value) {
            value.getClass();
            birthdate_ = value;
        }

        /**
         * <code>string birthdate = 6;</code>
         */
        private void clearBirthdate() {

            birthdate_ = getDefaultInstance().getBirthdate();
        }

        /**
         * <code>string birthdate = 6;</code>
         *
         * @param value The bytes for birthdate to set.
         */
        private void setBirthdateBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            birthdate_ = value.toStringUtf8();

        }

        public static final int ISGUEST_FIELD_NUMBER = 7;
        private boolean isGuest_;

        /**
         * <code>bool isGuest = 7;</code>
         *
         * @return The isGuest.
         */
        @java.lang.Override
        public boolean getIsGuest() {
            return isGuest_;
        }

        /**
         * <code>bool isGuest = 7;</code>
         *
         * @param value The isGuest to set.
         */
        private void setIsGuest(boolean value) {

            isGuest_ = value;
        }

        /**
         * <code>bool isGuest = 7;</code>
         */
        private void clearIsGuest() {

            isGuest_ = false;
        }

        public static final int ISPHONEVERIFIED_FIELD_NUMBER = 8;
        private boolean isPhoneVerified_;

        /**
         * <code>bool isPhoneVerified = 8;</code>
         *
         * @return The isPhoneVerified.
         */
        @java.lang.Override
        public boolean getIsPhoneVerified() {
            return isPhoneVerified_;
        }

        /**
         * <code>bool isPhoneVerified = 8;</code>
         *
         * @param value The isPhoneVerified to set.
         */
        private void setIsPhoneVerified(boolean value) {

            isPhoneVerified_ = value;
        }

        /**
         * <code>bool isPhoneVerified = 8;</code>
         */
        private void clearIsPhoneVerified() {

            isPhoneVerified_ = false;
        }

        public static final int PREFILLEMAILATLOGIN_FIELD_NUMBER = 9;
        private boolean prefillEmailAtLogin_;

        /**
         * <code>bool prefillEmailAtLogin = 9;</code>
         *
         * @return The prefillEmailAtLogin.
         */
        @java.lang.Override
        public boolean getPrefillEmailAtLogin() {
            return prefillEmailAtLogin_;
        }

        /**
         * <code>bool prefillEmailAtLogin = 9;</code>
         *
         * @param value The prefillEmailAtLogin to set.
         */
        private void setPrefillEmailAtLogin(boolean value) {

            prefillEmailAtLogin_ = value;
        }

        /**
         * <code>bool prefillEmailAtLogin = 9;</code>
         */
        private void clearPrefillEmailAtLogin() {

            prefillEmailAtLogin_ = false;
        }

        public static final int EMAILOPTIN_FIELD_NUMBER = 10;
        private boolean emailOptin_;

        /**
         * <code>bool emailOptin = 10;</code>
         *
         * @return The emailOptin.
         */
        @java.lang.Override
        public boolean getEmailOptin() {
            return emailOptin_;
        }

        /**
         * <code>bool emailOptin = 10;</code>
         *
         * @param value The emailOptin to set.
         */
        private void setEmailOptin(boolean value) {

            emailOptin_ = value;
        }

        /**
         * <code>bool emailOptin = 10;</code>
         */
        private void clearEmailOptin() {

            emailOptin_ = false;
        }

        public static final int SMSOPTIN_FIELD_NUMBER = 11;
        private boolean smsOptin_;

        /**
         * <code>bool smsOptin = 11;</code>
         *
         * @return The smsOptin.
         */
        @java.lang.Override
        public boolean getSmsOptin() {
            return smsOptin_;
        }

        /**
         * <code>bool smsOptin = 11;</code>
         *
         * @param value The smsOptin to set.
         */
        private void setSmsOptin(boolean value) {

            smsOptin_ = value;
        }

        /**
         * <code>bool smsOptin = 11;</code>
         */
        private void clearSmsOptin() {

            smsOptin_ = false;
        }

        public static UserAccount parseFrom(
                ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static UserAccount parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserAccount parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static UserAccount parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserAccount parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static UserAccount parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserAccount parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static UserAccount parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserAccount parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserAccount parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserAccount parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static UserAccount parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserAccount prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code UserAccount}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        UserAccount, Builder> implements
                UserAccountOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string firstName = 1;</code>
             *
             * @return The firstName.
             */
            @java.lang.Override
            public String getFirstName() {
                return instance.getFirstName();
            }

            /**
             * <code>string firstName = 1;</code>
             *
             * @return The bytes for firstName.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getFirstNameBytes() {
                return instance.getFirstNameBytes();
            }

            /**
             * <code>string firstName = 1;</code>
             *
             * @param value The firstName to set.
             */
            public Builder setFirstName(
                    String value) {
                copyOnWrite();
                instance.setFirstName(value);
                return this;
            }

            /**
             * <code>string firstName = 1;</code>
             */
            public Builder clearFirstName() {
                copyOnWrite();
                instance.clearFirstName();
                return this;
            }

            /**
             * <code>string firstName = 1;</code>
             *
             * @param value The bytes for firstName to set.
             */
            public Builder setFirstNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFirstNameBytes(value);
                return this;
            }

            /**
             * <code>string lastName = 2;</code>
             *
             * @return The lastName.
             */
            @java.lang.Override
            public String getLastName() {
                return instance.getLastName();
            }

            /**
             * <code>string lastName = 2;</code>
             *
             * @return The bytes for lastName.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getLastNameBytes() {
                return instance.getLastNameBytes();
            }

            /**
             * <code>string lastName = 2;</code>
             *
             * @param value The lastName to set.
             */
            public Builder setLastName(
                    String value) {
                copyOnWrite();
                instance.setLastName(value);
                return this;
            }

            /**
             * <code>string lastName = 2;</code>
             */
            public Builder clearLastName() {
                copyOnWrite();
                instance.clearLastName();
                return this;
            }

            /**
             * <code>string lastName = 2;</code>
             *
             * @param value The bytes for lastName to set.
             */
            public Builder setLastNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setLastNameBytes(value);
                return this;
            }

            /**
             * <code>string email = 3;</code>
             *
             * @return The email.
             */
            @java.lang.Override
            public String getEmail() {
                return instance.getEmail();
            }

            /**
             * <code>string email = 3;</code>
             *
             * @return The bytes for email.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getEmailBytes() {
                return instance.getEmailBytes();
            }

            /**
             * <code>string email = 3;</code>
             *
             * @param value The email to set.
             */
            public Builder setEmail(
                    String value) {
                copyOnWrite();
                instance.setEmail(value);
                return this;
            }

            /**
             * <code>string email = 3;</code>
             */
            public Builder clearEmail() {
                copyOnWrite();
                instance.clearEmail();
                return this;
            }

            /**
             * <code>string email = 3;</code>
             *
             * @param value The bytes for email to set.
             */
            public Builder setEmailBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setEmailBytes(value);
                return this;
            }

            /**
             * <code>string phone = 4;</code>
             *
             * @return The phone.
             */
            @java.lang.Override
            public String getPhone() {
                return instance.getPhone();
            }

            /**
             * <code>string phone = 4;</code>
             *
             * @return The bytes for phone.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getPhoneBytes() {
                return instance.getPhoneBytes();
            }

            /**
             * <code>string phone = 4;</code>
             *
             * @param value The phone to set.
             */
            public Builder setPhone(
                    String value) {
                copyOnWrite();
                instance.setPhone(value);
                return this;
            }

            /**
             * <code>string phone = 4;</code>
             */
            public Builder clearPhone() {
                copyOnWrite();
                instance.clearPhone();
                return this;
            }

            /**
             * <code>string phone = 4;</code>
             *
             * @param value The bytes for phone to set.
             */
            public Builder setPhoneBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPhoneBytes(value);
                return this;
            }

            /**
             * <code>bool isVerified = 5;</code>
             *
             * @return The isVerified.
             */
            @java.lang.Override
            public boolean getIsVerified() {
                return instance.getIsVerified();
            }

            /**
             * <code>bool isVerified = 5;</code>
             *
             * @param value The isVerified to set.
             */
            public Builder setIsVerified(boolean value) {
                copyOnWrite();
                instance.setIsVerified(value);
                return this;
            }

            /**
             * <code>bool isVerified = 5;</code>
             */
            public Builder clearIsVerified() {
                copyOnWrite();
                instance.clearIsVerified();
                return this;
            }

            /**
             * <code>string birthdate = 6;</code>
             *
             * @return The birthdate.
             */
            @java.lang.Override
            public String getBirthdate() {
                return instance.getBirthdate();
            }

            /**
             * <code>string birthdate = 6;</code>
             *
             * @return The bytes for birthdate.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getBirthdateBytes() {
                return instance.getBirthdateBytes();
            }

            /**
             * <code>string birthdate = 6;</code>
             *
             * @param value The birthdate to set.
             */
            public Builder setBirthdate(
                    String value) {
                copyOnWrite();
                instance.setBirthdate(value);
                return this;
            }

            /**
             * <code>string birthdate = 6;</code>
             */
            public Builder clearBirthdate() {
                copyOnWrite();
                instance.clearBirthdate();
                return this;
            }

            /**
             * <code>string birthdate = 6;</code>
             *
             * @param value The bytes for birthdate to set.
             */
            public Builder setBirthdateBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setBirthdateBytes(value);
                return this;
            }

            /**
             * <code>bool isGuest = 7;</code>
             *
             * @return The isGuest.
             */
            @java.lang.Override
            public boolean getIsGuest() {
                return instance.getIsGuest();
            }

            /**
             * <code>bool isGuest = 7;</code>
             *
             * @param value The isGuest to set.
             */
            public Builder setIsGuest(boolean value) {
                copyOnWrite();
                instance.setIsGuest(value);
                return this;
            }

            /**
             * <code>bool isGuest = 7;</code>
             */
            public Builder clearIsGuest() {
                copyOnWrite();
                instance.clearIsGuest();
                return this;
            }

            /**
             * <code>bool isPhoneVerified = 8;</code>
             *
             * @return The isPhoneVerified.
             */
            @java.lang.Override
            public boolean getIsPhoneVerified() {
                return instance.getIsPhoneVerified();
            }

            /**
             * <code>bool isPhoneVerified = 8;</code>
             *
             * @param value The isPhoneVerified to set.
             */
            public Builder setIsPhoneVerified(boolean value) {
                copyOnWrite();
                instance.setIsPhoneVerified(value);
                return this;
            }

            /**
             * <code>bool isPhoneVerified = 8;</code>
             */
            public Builder clearIsPhoneVerified() {
                copyOnWrite();
                instance.clearIsPhoneVerified();
                return this;
            }

            /**
             * <code>bool prefillEmailAtLogin = 9;</code>
             *
             * @return The prefillEmailAtLogin.
             */
            @java.lang.Override
            public boolean getPrefillEmailAtLogin() {
                return instance.getPrefillEmailAtLogin();
            }

            /**
             * <code>bool prefillEmailAtLogin = 9;</code>
             *
             * @param value The prefillEmailAtLogin to set.
             */
            public Builder setPrefillEmailAtLogin(boolean value) {
                copyOnWrite();
                instance.setPrefillEmailAtLogin(value);
                return this;
            }

            /**
             * <code>bool prefillEmailAtLogin = 9;</code>
             */
            public Builder clearPrefillEmailAtLogin() {
                copyOnWrite();
                instance.clearPrefillEmailAtLogin();
                return this;
            }

            /**
             * <code>bool emailOptin = 10;</code>
             *
             * @return The emailOptin.
             */
            @java.lang.Override
            public boolean getEmailOptin() {
                return instance.getEmailOptin();
            }

            /**
             * <code>bool emailOptin = 10;</code>
             *
             * @param value The emailOptin to set.
             */
            public Builder setEmailOptin(boolean value) {
                copyOnWrite();
                instance.setEmailOptin(value);
                return this;
            }

            /**
             * <code>bool emailOptin = 10;</code>
             */
            public Builder clearEmailOptin() {
                copyOnWrite();
                instance.clearEmailOptin();
                return this;
            }

            /**
             * <code>bool smsOptin = 11;</code>
             *
             * @return The smsOptin.
             */
            @java.lang.Override
            public boolean getSmsOptin() {
                return instance.getSmsOptin();
            }

            /**
             * <code>bool smsOptin = 11;</code>
             *
             * @param value The smsOptin to set.
             */
            public Builder setSmsOptin(boolean value) {
                copyOnWrite();
                instance.setSmsOptin(value);
                return this;
            }

            /**
             * <code>bool smsOptin = 11;</code>
             */
            public Builder clearSmsOptin() {
                copyOnWrite();
                instance.clearSmsOptin();
                return this;
            }
        }

        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UserAccount();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "firstName_",
                            "lastName_",
                            "email_",
                            "phone_",
                            "isVerified_",
                            "birthdate_",
                            "isGuest_",
                            "isPhoneVerified_",
                            "prefillEmailAtLogin_",
                            "emailOptin_",
                            "smsOptin_",
                    };
                    String info =
                            "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002" +
                                    "\u0208\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0208\u0007\u0007\u0008\u0007" +
                                    "\t\u0007\n\u0007\u000b\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<UserAccount> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserAccount.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UserAccount>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final UserAccount DEFAULT_INSTANCE;

        static {
            UserAccount defaultInstance = new UserAccount();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    UserAccount.class, defaultInstance);
        }

        public static UserAccount getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<UserAccount> PARSER;

        public static com.google.protobuf.Parser<UserAccount> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
