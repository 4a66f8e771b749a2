package com.synotix.app.address.proto;

public interface UserAddressProtoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:UserAddressProto)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>bool isAddressSelected = 1;</code>
   */
  boolean getIsAddressSelected();

  /**
   * <code>string apt = 2;</code>
   */
  java.lang.String getApt();
  /**
   * <code>string apt = 2;</code>
   */
  com.google.protobuf.ByteString
      getAptBytes();

  /**
   * <code>.UserAddressProto.Value value = 3;</code>
   */
  boolean hasValue();
  /**
   * <code>.UserAddressProto.Value value = 3;</code>
   */
  UserAddressProto.Value getValue();
}
