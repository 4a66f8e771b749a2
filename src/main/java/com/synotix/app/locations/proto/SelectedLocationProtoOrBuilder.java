package com.synotix.app.locations.proto;

public interface SelectedLocationProtoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:SelectedLocationProto)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.LocationItem value = 1;</code>
   */
  boolean hasValue();
  /**
   * <code>.LocationItem value = 1;</code>
   */
  SelectedLocationProto.LocationItem getValue();

  /**
   * <code>bool isSelected = 2;</code>
   */
  boolean getIsSelected();

  /**
   * <code>string orderTypeLegacy = 3;</code>
   */
  java.lang.String getOrderTypeLegacy();
  /**
   * <code>string orderTypeLegacy = 3;</code>
   */
  com.google.protobuf.ByteString
      getOrderTypeLegacyBytes();

  /**
   * <code>string selectedScheduleDate = 5;</code>
   */
  java.lang.String getSelectedScheduleDate();
  /**
   * <code>string selectedScheduleDate = 5;</code>
   */
  com.google.protobuf.ByteString
      getSelectedScheduleDateBytes();

  /**
   * <code>string selectedScheduleTime = 6;</code>
   */
  java.lang.String getSelectedScheduleTime();
  /**
   * <code>string selectedScheduleTime = 6;</code>
   */
  com.google.protobuf.ByteString
      getSelectedScheduleTimeBytes();

  /**
   * <code>int64 selectedSchedule = 7;</code>
   */
  long getSelectedSchedule();

  /**
   * <code>int32 serviceType = 8;</code>
   */
  int getServiceType();

  /**
   * <code>string serviceTypeName = 9;</code>
   */
  java.lang.String getServiceTypeName();
  /**
   * <code>string serviceTypeName = 9;</code>
   */
  com.google.protobuf.ByteString
      getServiceTypeNameBytes();
}
