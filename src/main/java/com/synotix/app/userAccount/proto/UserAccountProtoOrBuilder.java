package com.synotix.app.userAccount.proto;

public interface UserAccountProtoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:UserAccountProto)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>UserAccount value = 1;</code>
     */
    boolean hasValue();

    /**
     * <code>UserAccount value = 1;</code>
     */
    UserAccountProto.UserAccount getValue();

    /**
     * <code>string authCookie = 2;</code>
     */
    java.lang.String getAuthCookie();

    /**
     * <code>string authCookie = 2;</code>
     */
    com.google.protobuf.ByteString
    getAuthCookieBytes();

    /**
     * <code>int32 customerId = 3;</code>
     */
    int getCustomerId();

    /**
     * <code>bool hasValue = 4;</code>
     */
    boolean getHasValue();

    /**
     * <code>bool googlePayUnselected = 5;</code>
     */
    boolean getGooglePayUnselected();

    /**
     * <code>int32 scanTabSelected = 6;</code>
     */
    int getScanTabSelected();

    /**
     * <code>repeated int32 itemClassIds = 12;</code>
     */
    java.util.List<java.lang.Integer> getItemClassIdsList();

    /**
     * <code>repeated int32 itemClassIds = 12;</code>
     */
    int getItemClassIdsCount();

    /**
     * <code>repeated int32 itemClassIds = 12;</code>
     */
    int getItemClassIds(int index);

    /**
     * <code>repeated int32 allergenIds = 13;</code>
     */
    java.util.List<java.lang.Integer> getAllergenIdsList();

    /**
     * <code>repeated int32 allergenIds = 13;</code>
     */
    int getAllergenIdsCount();

    /**
     * <code>repeated int32 allergenIds = 13;</code>
     */
    int getAllergenIds(int index);
}
