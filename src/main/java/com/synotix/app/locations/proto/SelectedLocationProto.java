package com.synotix.app.locations.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class SelectedLocationProto extends
    GeneratedMessageLite<
        SelectedLocationProto, SelectedLocationProto.Builder> implements
    // @@protoc_insertion_point(message_implements:SelectedLocationProto)
    SelectedLocationProtoOrBuilder {
  private SelectedLocationProto() {
    orderTypeLegacy_ = "";
    selectedScheduleDate_ = "";
    selectedScheduleTime_ = "";
    serviceTypeName_ = "";
  }
  private int bitField0_;
  public static final int VALUE_FIELD_NUMBER = 1;
  private LocationItem value_;
  /**
   * <code>.LocationItem value = 1;</code>
   */
  @java.lang.Override
  public boolean hasValue() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.LocationItem value = 1;</code>
   */
  @java.lang.Override
  public LocationItem getValue() {
    return value_ == null ? LocationItem.getDefaultInstance() : value_;
  }
  /**
   * <code>.LocationItem value = 1;</code>
   */
  private void setValue(LocationItem value) {
    value.getClass();
  value_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.LocationItem value = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeValue(LocationItem value) {
    value.getClass();
  if (value_ != null &&
        value_ != LocationItem.getDefaultInstance()) {
      value_ =
        LocationItem.newBuilder(value_).mergeFrom(value).buildPartial();
    } else {
      value_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.LocationItem value = 1;</code>
   */
  private void clearValue() {  value_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int ISSELECTED_FIELD_NUMBER = 2;
  private boolean isSelected_;
  /**
   * <code>bool isSelected = 2;</code>
   */
  @java.lang.Override
  public boolean getIsSelected() {
    return isSelected_;
  }
  /**
   * <code>bool isSelected = 2;</code>
   */
  private void setIsSelected(boolean value) {
    
    isSelected_ = value;
  }
  /**
   * <code>bool isSelected = 2;</code>
   */
  private void clearIsSelected() {
    
    isSelected_ = false;
  }

  public static final int ORDERTYPELEGACY_FIELD_NUMBER = 3;
  private java.lang.String orderTypeLegacy_;
  /**
   * <code>string orderTypeLegacy = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getOrderTypeLegacy() {
    return orderTypeLegacy_;
  }
  /**
   * <code>string orderTypeLegacy = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOrderTypeLegacyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(orderTypeLegacy_);
  }
  /**
   * <code>string orderTypeLegacy = 3;</code>
   */
  private void setOrderTypeLegacy(
      java.lang.String value) {
    value.getClass();
  
    orderTypeLegacy_ = value;
  }
  /**
   * <code>string orderTypeLegacy = 3;</code>
   */
  private void clearOrderTypeLegacy() {
    
    orderTypeLegacy_ = getDefaultInstance().getOrderTypeLegacy();
  }
  /**
   * <code>string orderTypeLegacy = 3;</code>
   */
  private void setOrderTypeLegacyBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    orderTypeLegacy_ = value.toStringUtf8();
    
  }

  public static final int SELECTEDSCHEDULEDATE_FIELD_NUMBER = 5;
  private java.lang.String selectedScheduleDate_;
  /**
   * <code>string selectedScheduleDate = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getSelectedScheduleDate() {
    return selectedScheduleDate_;
  }
  /**
   * <code>string selectedScheduleDate = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSelectedScheduleDateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(selectedScheduleDate_);
  }
  /**
   * <code>string selectedScheduleDate = 5;</code>
   */
  private void setSelectedScheduleDate(
      java.lang.String value) {
    value.getClass();
  
    selectedScheduleDate_ = value;
  }
  /**
   * <code>string selectedScheduleDate = 5;</code>
   */
  private void clearSelectedScheduleDate() {
    
    selectedScheduleDate_ = getDefaultInstance().getSelectedScheduleDate();
  }
  /**
   * <code>string selectedScheduleDate = 5;</code>
   */
  private void setSelectedScheduleDateBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    selectedScheduleDate_ = value.toStringUtf8();
    
  }

  public static final int SELECTEDSCHEDULETIME_FIELD_NUMBER = 6;
  private java.lang.String selectedScheduleTime_;
  /**
   * <code>string selectedScheduleTime = 6;</code>
   */
  @java.lang.Override
  public java.lang.String getSelectedScheduleTime() {
    return selectedScheduleTime_;
  }
  /**
   * <code>string selectedScheduleTime = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSelectedScheduleTimeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(selectedScheduleTime_);
  }
  /**
   * <code>string selectedScheduleTime = 6;</code>
   */
  private void setSelectedScheduleTime(
      java.lang.String value) {
    value.getClass();
  
    selectedScheduleTime_ = value;
  }
  /**
   * <code>string selectedScheduleTime = 6;</code>
   */
  private void clearSelectedScheduleTime() {
    
    selectedScheduleTime_ = getDefaultInstance().getSelectedScheduleTime();
  }
  /**
   * <code>string selectedScheduleTime = 6;</code>
   */
  private void setSelectedScheduleTimeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    selectedScheduleTime_ = value.toStringUtf8();
    
  }

  public static final int SELECTEDSCHEDULE_FIELD_NUMBER = 7;
  private long selectedSchedule_;
  /**
   * <code>int64 selectedSchedule = 7;</code>
   */
  @java.lang.Override
  public long getSelectedSchedule() {
    return selectedSchedule_;
  }
  /**
   * <code>int64 selectedSchedule = 7;</code>
   */
  private void setSelectedSchedule(long value) {
    
    selectedSchedule_ = value;
  }
  /**
   * <code>int64 selectedSchedule = 7;</code>
   */
  private void clearSelectedSchedule() {
    
    selectedSchedule_ = 0L;
  }

  public static final int SERVICETYPE_FIELD_NUMBER = 8;
  private int serviceType_;
  /**
   * <code>int32 serviceType = 8;</code>
   */
  @java.lang.Override
  public int getServiceType() {
    return serviceType_;
  }
  /**
   * <code>int32 serviceType = 8;</code>
   */
  private void setServiceType(int value) {
    
    serviceType_ = value;
  }
  /**
   * <code>int32 serviceType = 8;</code>
   */
  private void clearServiceType() {
    
    serviceType_ = 0;
  }

  public static final int SERVICETYPENAME_FIELD_NUMBER = 9;
  private java.lang.String serviceTypeName_;
  /**
   * <code>string serviceTypeName = 9;</code>
   */
  @java.lang.Override
  public java.lang.String getServiceTypeName() {
    return serviceTypeName_;
  }
  /**
   * <code>string serviceTypeName = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getServiceTypeNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(serviceTypeName_);
  }
  /**
   * <code>string serviceTypeName = 9;</code>
   */
  private void setServiceTypeName(
      java.lang.String value) {
    value.getClass();
  
    serviceTypeName_ = value;
  }
  /**
   * <code>string serviceTypeName = 9;</code>
   */
  private void clearServiceTypeName() {
    
    serviceTypeName_ = getDefaultInstance().getServiceTypeName();
  }
  /**
   * <code>string serviceTypeName = 9;</code>
   */
  private void setServiceTypeNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    serviceTypeName_ = value.toStringUtf8();
    
  }

  public static SelectedLocationProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SelectedLocationProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SelectedLocationProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SelectedLocationProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SelectedLocationProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SelectedLocationProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SelectedLocationProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SelectedLocationProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SelectedLocationProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SelectedLocationProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SelectedLocationProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SelectedLocationProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SelectedLocationProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code SelectedLocationProto}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SelectedLocationProto, Builder> implements
      // @@protoc_insertion_point(builder_implements:SelectedLocationProto)
      SelectedLocationProtoOrBuilder {
    // Construct using SelectedLocationProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.LocationItem value = 1;</code>
     */
    @java.lang.Override
    public boolean hasValue() {
      return instance.hasValue();
    }
    /**
     * <code>.LocationItem value = 1;</code>
     */
    @java.lang.Override
    public LocationItem getValue() {
      return instance.getValue();
    }
    /**
     * <code>.LocationItem value = 1;</code>
     */
    public Builder setValue(LocationItem value) {
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
    /**
     * <code>.LocationItem value = 1;</code>
     */
    public Builder setValue(
        LocationItem.Builder builderForValue) {
      copyOnWrite();
      instance.setValue(builderForValue.build());
      return this;
    }
    /**
     * <code>.LocationItem value = 1;</code>
     */
    public Builder mergeValue(LocationItem value) {
      copyOnWrite();
      instance.mergeValue(value);
      return this;
    }
    /**
     * <code>.LocationItem value = 1;</code>
     */
    public Builder clearValue() {  copyOnWrite();
      instance.clearValue();
      return this;
    }

    /**
     * <code>bool isSelected = 2;</code>
     */
    @java.lang.Override
    public boolean getIsSelected() {
      return instance.getIsSelected();
    }
    /**
     * <code>bool isSelected = 2;</code>
     */
    public Builder setIsSelected(boolean value) {
      copyOnWrite();
      instance.setIsSelected(value);
      return this;
    }
    /**
     * <code>bool isSelected = 2;</code>
     */
    public Builder clearIsSelected() {  copyOnWrite();
      instance.clearIsSelected();
      return this;
    }

    /**
     * <code>string orderTypeLegacy = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getOrderTypeLegacy() {
      return instance.getOrderTypeLegacy();
    }
    /**
     * <code>string orderTypeLegacy = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrderTypeLegacyBytes() {
      return instance.getOrderTypeLegacyBytes();
    }
    /**
     * <code>string orderTypeLegacy = 3;</code>
     */
    public Builder setOrderTypeLegacy(
        java.lang.String value) {
      copyOnWrite();
      instance.setOrderTypeLegacy(value);
      return this;
    }
    /**
     * <code>string orderTypeLegacy = 3;</code>
     */
    public Builder clearOrderTypeLegacy() {  copyOnWrite();
      instance.clearOrderTypeLegacy();
      return this;
    }
    /**
     * <code>string orderTypeLegacy = 3;</code>
     */
    public Builder setOrderTypeLegacyBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOrderTypeLegacyBytes(value);
      return this;
    }

    /**
     * <code>string selectedScheduleDate = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getSelectedScheduleDate() {
      return instance.getSelectedScheduleDate();
    }
    /**
     * <code>string selectedScheduleDate = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSelectedScheduleDateBytes() {
      return instance.getSelectedScheduleDateBytes();
    }
    /**
     * <code>string selectedScheduleDate = 5;</code>
     */
    public Builder setSelectedScheduleDate(
        java.lang.String value) {
      copyOnWrite();
      instance.setSelectedScheduleDate(value);
      return this;
    }
    /**
     * <code>string selectedScheduleDate = 5;</code>
     */
    public Builder clearSelectedScheduleDate() {  copyOnWrite();
      instance.clearSelectedScheduleDate();
      return this;
    }
    /**
     * <code>string selectedScheduleDate = 5;</code>
     */
    public Builder setSelectedScheduleDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSelectedScheduleDateBytes(value);
      return this;
    }

    /**
     * <code>string selectedScheduleTime = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getSelectedScheduleTime() {
      return instance.getSelectedScheduleTime();
    }
    /**
     * <code>string selectedScheduleTime = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSelectedScheduleTimeBytes() {
      return instance.getSelectedScheduleTimeBytes();
    }
    /**
     * <code>string selectedScheduleTime = 6;</code>
     */
    public Builder setSelectedScheduleTime(
        java.lang.String value) {
      copyOnWrite();
      instance.setSelectedScheduleTime(value);
      return this;
    }
    /**
     * <code>string selectedScheduleTime = 6;</code>
     */
    public Builder clearSelectedScheduleTime() {  copyOnWrite();
      instance.clearSelectedScheduleTime();
      return this;
    }
    /**
     * <code>string selectedScheduleTime = 6;</code>
     */
    public Builder setSelectedScheduleTimeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSelectedScheduleTimeBytes(value);
      return this;
    }

    /**
     * <code>int64 selectedSchedule = 7;</code>
     */
    @java.lang.Override
    public long getSelectedSchedule() {
      return instance.getSelectedSchedule();
    }
    /**
     * <code>int64 selectedSchedule = 7;</code>
     */
    public Builder setSelectedSchedule(long value) {
      copyOnWrite();
      instance.setSelectedSchedule(value);
      return this;
    }
    /**
     * <code>int64 selectedSchedule = 7;</code>
     */
    public Builder clearSelectedSchedule() {  copyOnWrite();
      instance.clearSelectedSchedule();
      return this;
    }

    /**
     * <code>int32 serviceType = 8;</code>
     */
    @java.lang.Override
    public int getServiceType() {
      return instance.getServiceType();
    }
    /**
     * <code>int32 serviceType = 8;</code>
     */
    public Builder setServiceType(int value) {
      copyOnWrite();
      instance.setServiceType(value);
      return this;
    }
    /**
     * <code>int32 serviceType = 8;</code>
     */
    public Builder clearServiceType() {  copyOnWrite();
      instance.clearServiceType();
      return this;
    }

    /**
     * <code>string serviceTypeName = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getServiceTypeName() {
      return instance.getServiceTypeName();
    }
    /**
     * <code>string serviceTypeName = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getServiceTypeNameBytes() {
      return instance.getServiceTypeNameBytes();
    }
    /**
     * <code>string serviceTypeName = 9;</code>
     */
    public Builder setServiceTypeName(
        java.lang.String value) {
      copyOnWrite();
      instance.setServiceTypeName(value);
      return this;
    }
    /**
     * <code>string serviceTypeName = 9;</code>
     */
    public Builder clearServiceTypeName() {  copyOnWrite();
      instance.clearServiceTypeName();
      return this;
    }
    /**
     * <code>string serviceTypeName = 9;</code>
     */
    public Builder setServiceTypeNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setServiceTypeNameBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:SelectedLocationProto)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SelectedLocationProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "value_",
            "isSelected_",
            "orderTypeLegacy_",
            "selectedScheduleDate_",
            "selectedScheduleTime_",
            "selectedSchedule_",
            "serviceType_",
            "serviceTypeName_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0001\u0001\t\b\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0007\u0003" +
              "\u0208\u0005\u0208\u0006\u0208\u0007\u0002\b\u0004\t\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SelectedLocationProto> parser = PARSER;
        if (parser == null) {
          synchronized (SelectedLocationProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SelectedLocationProto>(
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


  // @@protoc_insertion_point(class_scope:SelectedLocationProto)
  private static final SelectedLocationProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SelectedLocationProto();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SelectedLocationProto.class, DEFAULT_INSTANCE);
  }

  public static SelectedLocationProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SelectedLocationProto> PARSER;

  public static com.google.protobuf.Parser<SelectedLocationProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Protobuf enum {@code Day}
   */
  public enum Day
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>Sunday = 0;</code>
     */
    Sunday(0),
    /**
     * <code>Monday = 1;</code>
     */
    Monday(1),
    /**
     * <code>Tuesday = 2;</code>
     */
    Tuesday(2),
    /**
     * <code>Wednesday = 3;</code>
     */
    Wednesday(3),
    /**
     * <code>Thursday = 4;</code>
     */
    Thursday(4),
    /**
     * <code>Friday = 5;</code>
     */
    Friday(5),
    /**
     * <code>Saturday = 6;</code>
     */
    Saturday(6),
    /**
     * <code>Other = 7;</code>
     */
    Other(7),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>Sunday = 0;</code>
     */
    public static final int Sunday_VALUE = 0;
    /**
     * <code>Monday = 1;</code>
     */
    public static final int Monday_VALUE = 1;
    /**
     * <code>Tuesday = 2;</code>
     */
    public static final int Tuesday_VALUE = 2;
    /**
     * <code>Wednesday = 3;</code>
     */
    public static final int Wednesday_VALUE = 3;
    /**
     * <code>Thursday = 4;</code>
     */
    public static final int Thursday_VALUE = 4;
    /**
     * <code>Friday = 5;</code>
     */
    public static final int Friday_VALUE = 5;
    /**
     * <code>Saturday = 6;</code>
     */
    public static final int Saturday_VALUE = 6;
    /**
     * <code>Other = 7;</code>
     */
    public static final int Other_VALUE = 7;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Day valueOf(int value) {
      return forNumber(value);
    }

    public static Day forNumber(int value) {
      switch (value) {
        case 0: return Sunday;
        case 1: return Monday;
        case 2: return Tuesday;
        case 3: return Wednesday;
        case 4: return Thursday;
        case 5: return Friday;
        case 6: return Saturday;
        case 7: return Other;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Day>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Day> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Day>() {
            @java.lang.Override
            public Day findValueByNumber(int number) {
              return Day.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return DayVerifier.INSTANCE;
    }

    private static final class DayVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new DayVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return Day.forNumber(number) != null;
            }
          };

    private final int value;

    private Day(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:Day)
  }

  /**
   * Protobuf enum {@code OrderType}
   */
  public enum OrderType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>PICKUP = 0;</code>
     */
    PICKUP(0),
    /**
     * <code>DELIVERY = 1;</code>
     */
    DELIVERY(1),
    /**
     * <code>OTHER = 2;</code>
     */
    OTHER(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PICKUP = 0;</code>
     */
    public static final int PICKUP_VALUE = 0;
    /**
     * <code>DELIVERY = 1;</code>
     */
    public static final int DELIVERY_VALUE = 1;
    /**
     * <code>OTHER = 2;</code>
     */
    public static final int OTHER_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static OrderType valueOf(int value) {
      return forNumber(value);
    }

    public static OrderType forNumber(int value) {
      switch (value) {
        case 0: return PICKUP;
        case 1: return DELIVERY;
        case 2: return OTHER;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<OrderType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        OrderType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<OrderType>() {
            @java.lang.Override
            public OrderType findValueByNumber(int number) {
              return OrderType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return OrderTypeVerifier.INSTANCE;
    }

    private static final class OrderTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new OrderTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return OrderType.forNumber(number) != null;
            }
          };

    private final int value;

    private OrderType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:OrderType)
  }

  public static final class TimeEstimates extends
      com.google.protobuf.GeneratedMessageLite<
          TimeEstimates, TimeEstimates.Builder> implements
      // @@protoc_insertion_point(message_implements:SelectedLocationProto.TimeEstimates)
      TimeEstimatesOrBuilder {
    private TimeEstimates() {
    }
    public static final int MIN_FIELD_NUMBER = 1;
    private float min_;
    /**
     * <code>float min = 1;</code>
     */
    @java.lang.Override
    public float getMin() {
      return min_;
    }
    /**
     * <code>float min = 1;</code>
     */
    private void setMin(float value) {
      
      min_ = value;
    }
    /**
     * <code>float min = 1;</code>
     */
    private void clearMin() {
      
      min_ = 0F;
    }

    public static final int MAX_FIELD_NUMBER = 2;
    private float max_;
    /**
     * <code>float max = 2;</code>
     */
    @java.lang.Override
    public float getMax() {
      return max_;
    }
    /**
     * <code>float max = 2;</code>
     */
    private void setMax(float value) {
      
      max_ = value;
    }
    /**
     * <code>float max = 2;</code>
     */
    private void clearMax() {
      
      max_ = 0F;
    }

    public static SelectedLocationProto.TimeEstimates parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.TimeEstimates parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.TimeEstimates parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.TimeEstimates parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.TimeEstimates parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.TimeEstimates parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.TimeEstimates parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.TimeEstimates parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.TimeEstimates parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.TimeEstimates parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.TimeEstimates parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.TimeEstimates parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SelectedLocationProto.TimeEstimates prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SelectedLocationProto.TimeEstimates}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SelectedLocationProto.TimeEstimates, Builder> implements
        // @@protoc_insertion_point(builder_implements:SelectedLocationProto.TimeEstimates)
        SelectedLocationProto.TimeEstimatesOrBuilder {
      // Construct using SelectedLocationProto.TimeEstimates.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>float min = 1;</code>
       */
      @java.lang.Override
      public float getMin() {
        return instance.getMin();
      }
      /**
       * <code>float min = 1;</code>
       */
      public Builder setMin(float value) {
        copyOnWrite();
        instance.setMin(value);
        return this;
      }
      /**
       * <code>float min = 1;</code>
       */
      public Builder clearMin() {  copyOnWrite();
        instance.clearMin();
        return this;
      }

      /**
       * <code>float max = 2;</code>
       */
      @java.lang.Override
      public float getMax() {
        return instance.getMax();
      }
      /**
       * <code>float max = 2;</code>
       */
      public Builder setMax(float value) {
        copyOnWrite();
        instance.setMax(value);
        return this;
      }
      /**
       * <code>float max = 2;</code>
       */
      public Builder clearMax() {  copyOnWrite();
        instance.clearMax();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SelectedLocationProto.TimeEstimates)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SelectedLocationProto.TimeEstimates();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "min_",
              "max_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0001\u0002\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SelectedLocationProto.TimeEstimates> parser = PARSER;
          if (parser == null) {
            synchronized (SelectedLocationProto.TimeEstimates.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SelectedLocationProto.TimeEstimates>(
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


    // @@protoc_insertion_point(class_scope:SelectedLocationProto.TimeEstimates)
    private static final SelectedLocationProto.TimeEstimates DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SelectedLocationProto.TimeEstimates();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SelectedLocationProto.TimeEstimates.class, DEFAULT_INSTANCE);
    }

    public static SelectedLocationProto.TimeEstimates getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SelectedLocationProto.TimeEstimates> PARSER;

    public static com.google.protobuf.Parser<SelectedLocationProto.TimeEstimates> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TimeEstimatesOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SelectedLocationProto.TimeEstimates)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>float min = 1;</code>
     */
    float getMin();

    /**
     * <code>float max = 2;</code>
     */
    float getMax();
  }

  public static final class GeoLocation extends
      com.google.protobuf.GeneratedMessageLite<
          GeoLocation, GeoLocation.Builder> implements
      // @@protoc_insertion_point(message_implements:SelectedLocationProto.GeoLocation)
      GeoLocationOrBuilder {
    private GeoLocation() {
    }
    public static final int LATITUDE_FIELD_NUMBER = 1;
    private float latitude_;
    /**
     * <code>float latitude = 1;</code>
     */
    @java.lang.Override
    public float getLatitude() {
      return latitude_;
    }
    /**
     * <code>float latitude = 1;</code>
     */
    private void setLatitude(float value) {
      
      latitude_ = value;
    }
    /**
     * <code>float latitude = 1;</code>
     */
    private void clearLatitude() {
      
      latitude_ = 0F;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private float longitude_;
    /**
     * <code>float longitude = 2;</code>
     */
    @java.lang.Override
    public float getLongitude() {
      return longitude_;
    }
    /**
     * <code>float longitude = 2;</code>
     */
    private void setLongitude(float value) {
      
      longitude_ = value;
    }
    /**
     * <code>float longitude = 2;</code>
     */
    private void clearLongitude() {
      
      longitude_ = 0F;
    }

    public static SelectedLocationProto.GeoLocation parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.GeoLocation parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.GeoLocation parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.GeoLocation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.GeoLocation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.GeoLocation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.GeoLocation parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.GeoLocation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.GeoLocation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.GeoLocation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.GeoLocation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.GeoLocation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SelectedLocationProto.GeoLocation prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SelectedLocationProto.GeoLocation}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SelectedLocationProto.GeoLocation, Builder> implements
        // @@protoc_insertion_point(builder_implements:SelectedLocationProto.GeoLocation)
        SelectedLocationProto.GeoLocationOrBuilder {
      // Construct using SelectedLocationProto.GeoLocation.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>float latitude = 1;</code>
       */
      @java.lang.Override
      public float getLatitude() {
        return instance.getLatitude();
      }
      /**
       * <code>float latitude = 1;</code>
       */
      public Builder setLatitude(float value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /**
       * <code>float latitude = 1;</code>
       */
      public Builder clearLatitude() {  copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      /**
       * <code>float longitude = 2;</code>
       */
      @java.lang.Override
      public float getLongitude() {
        return instance.getLongitude();
      }
      /**
       * <code>float longitude = 2;</code>
       */
      public Builder setLongitude(float value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      /**
       * <code>float longitude = 2;</code>
       */
      public Builder clearLongitude() {  copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SelectedLocationProto.GeoLocation)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SelectedLocationProto.GeoLocation();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "latitude_",
              "longitude_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0001\u0002\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SelectedLocationProto.GeoLocation> parser = PARSER;
          if (parser == null) {
            synchronized (SelectedLocationProto.GeoLocation.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SelectedLocationProto.GeoLocation>(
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


    // @@protoc_insertion_point(class_scope:SelectedLocationProto.GeoLocation)
    private static final SelectedLocationProto.GeoLocation DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SelectedLocationProto.GeoLocation();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SelectedLocationProto.GeoLocation.class, DEFAULT_INSTANCE);
    }

    public static SelectedLocationProto.GeoLocation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SelectedLocationProto.GeoLocation> PARSER;

    public static com.google.protobuf.Parser<SelectedLocationProto.GeoLocation> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GeoLocationOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SelectedLocationProto.GeoLocation)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>float latitude = 1;</code>
     */
    float getLatitude();

    /**
     * <code>float longitude = 2;</code>
     */
    float getLongitude();
  }

  public static final class MapOrderTimeEstimates extends
      com.google.protobuf.GeneratedMessageLite<
          MapOrderTimeEstimates, MapOrderTimeEstimates.Builder> implements
      // @@protoc_insertion_point(message_implements:SelectedLocationProto.MapOrderTimeEstimates)
      MapOrderTimeEstimatesOrBuilder {
    private MapOrderTimeEstimates() {
    }
    public static final int VALUE_FIELD_NUMBER = 2;
    private int value_;
    /**
     * <code>int32 value = 2;</code>
     */
    @java.lang.Override
    public int getValue() {
      return value_;
    }
    /**
     * <code>int32 value = 2;</code>
     */
    private void setValue(int value) {
      
      value_ = value;
    }
    /**
     * <code>int32 value = 2;</code>
     */
    private void clearValue() {
      
      value_ = 0;
    }

    public static final int SERVICETYPEID_FIELD_NUMBER = 3;
    private int serviceTypeId_;
    /**
     * <code>int32 serviceTypeId = 3;</code>
     */
    @java.lang.Override
    public int getServiceTypeId() {
      return serviceTypeId_;
    }
    /**
     * <code>int32 serviceTypeId = 3;</code>
     */
    private void setServiceTypeId(int value) {
      
      serviceTypeId_ = value;
    }
    /**
     * <code>int32 serviceTypeId = 3;</code>
     */
    private void clearServiceTypeId() {
      
      serviceTypeId_ = 0;
    }

    public static SelectedLocationProto.MapOrderTimeEstimates parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.MapOrderTimeEstimates parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.MapOrderTimeEstimates parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.MapOrderTimeEstimates parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.MapOrderTimeEstimates parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.MapOrderTimeEstimates parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.MapOrderTimeEstimates parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.MapOrderTimeEstimates parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.MapOrderTimeEstimates parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.MapOrderTimeEstimates parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.MapOrderTimeEstimates parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.MapOrderTimeEstimates parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SelectedLocationProto.MapOrderTimeEstimates prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SelectedLocationProto.MapOrderTimeEstimates}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SelectedLocationProto.MapOrderTimeEstimates, Builder> implements
        // @@protoc_insertion_point(builder_implements:SelectedLocationProto.MapOrderTimeEstimates)
        SelectedLocationProto.MapOrderTimeEstimatesOrBuilder {
      // Construct using SelectedLocationProto.MapOrderTimeEstimates.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 value = 2;</code>
       */
      @java.lang.Override
      public int getValue() {
        return instance.getValue();
      }
      /**
       * <code>int32 value = 2;</code>
       */
      public Builder setValue(int value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>int32 value = 2;</code>
       */
      public Builder clearValue() {  copyOnWrite();
        instance.clearValue();
        return this;
      }

      /**
       * <code>int32 serviceTypeId = 3;</code>
       */
      @java.lang.Override
      public int getServiceTypeId() {
        return instance.getServiceTypeId();
      }
      /**
       * <code>int32 serviceTypeId = 3;</code>
       */
      public Builder setServiceTypeId(int value) {
        copyOnWrite();
        instance.setServiceTypeId(value);
        return this;
      }
      /**
       * <code>int32 serviceTypeId = 3;</code>
       */
      public Builder clearServiceTypeId() {  copyOnWrite();
        instance.clearServiceTypeId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SelectedLocationProto.MapOrderTimeEstimates)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SelectedLocationProto.MapOrderTimeEstimates();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "value_",
              "serviceTypeId_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u0004\u0003\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SelectedLocationProto.MapOrderTimeEstimates> parser = PARSER;
          if (parser == null) {
            synchronized (SelectedLocationProto.MapOrderTimeEstimates.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SelectedLocationProto.MapOrderTimeEstimates>(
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


    // @@protoc_insertion_point(class_scope:SelectedLocationProto.MapOrderTimeEstimates)
    private static final SelectedLocationProto.MapOrderTimeEstimates DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SelectedLocationProto.MapOrderTimeEstimates();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SelectedLocationProto.MapOrderTimeEstimates.class, DEFAULT_INSTANCE);
    }

    public static SelectedLocationProto.MapOrderTimeEstimates getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SelectedLocationProto.MapOrderTimeEstimates> PARSER;

    public static com.google.protobuf.Parser<SelectedLocationProto.MapOrderTimeEstimates> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MapOrderTimeEstimatesOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SelectedLocationProto.MapOrderTimeEstimates)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 value = 2;</code>
     */
    int getValue();

    /**
     * <code>int32 serviceTypeId = 3;</code>
     */
    int getServiceTypeId();
  }

  public static final class Address extends
      com.google.protobuf.GeneratedMessageLite<
          Address, Address.Builder> implements
      // @@protoc_insertion_point(message_implements:SelectedLocationProto.Address)
      AddressOrBuilder {
    private Address() {
      street1_ = "";
      street2_ = "";
      city_ = "";
      region_ = "";
      postalCode_ = "";
    }
    public static final int STREET1_FIELD_NUMBER = 1;
    private java.lang.String street1_;
    /**
     * <code>string street1 = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getStreet1() {
      return street1_;
    }
    /**
     * <code>string street1 = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStreet1Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(street1_);
    }
    /**
     * <code>string street1 = 1;</code>
     */
    private void setStreet1(
        java.lang.String value) {
      value.getClass();
    
      street1_ = value;
    }
    /**
     * <code>string street1 = 1;</code>
     */
    private void clearStreet1() {
      
      street1_ = getDefaultInstance().getStreet1();
    }
    /**
     * <code>string street1 = 1;</code>
     */
    private void setStreet1Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      street1_ = value.toStringUtf8();
      
    }

    public static final int STREET2_FIELD_NUMBER = 2;
    private java.lang.String street2_;
    /**
     * <code>string street2 = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getStreet2() {
      return street2_;
    }
    /**
     * <code>string street2 = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStreet2Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(street2_);
    }
    /**
     * <code>string street2 = 2;</code>
     */
    private void setStreet2(
        java.lang.String value) {
      value.getClass();
    
      street2_ = value;
    }
    /**
     * <code>string street2 = 2;</code>
     */
    private void clearStreet2() {
      
      street2_ = getDefaultInstance().getStreet2();
    }
    /**
     * <code>string street2 = 2;</code>
     */
    private void setStreet2Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      street2_ = value.toStringUtf8();
      
    }

    public static final int CITY_FIELD_NUMBER = 3;
    private java.lang.String city_;
    /**
     * <code>string city = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getCity() {
      return city_;
    }
    /**
     * <code>string city = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCityBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(city_);
    }
    /**
     * <code>string city = 3;</code>
     */
    private void setCity(
        java.lang.String value) {
      value.getClass();
    
      city_ = value;
    }
    /**
     * <code>string city = 3;</code>
     */
    private void clearCity() {
      
      city_ = getDefaultInstance().getCity();
    }
    /**
     * <code>string city = 3;</code>
     */
    private void setCityBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      city_ = value.toStringUtf8();
      
    }

    public static final int REGION_FIELD_NUMBER = 4;
    private java.lang.String region_;
    /**
     * <code>string region = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getRegion() {
      return region_;
    }
    /**
     * <code>string region = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRegionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(region_);
    }
    /**
     * <code>string region = 4;</code>
     */
    private void setRegion(
        java.lang.String value) {
      value.getClass();
    
      region_ = value;
    }
    /**
     * <code>string region = 4;</code>
     */
    private void clearRegion() {
      
      region_ = getDefaultInstance().getRegion();
    }
    /**
     * <code>string region = 4;</code>
     */
    private void setRegionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      region_ = value.toStringUtf8();
      
    }

    public static final int POSTALCODE_FIELD_NUMBER = 5;
    private java.lang.String postalCode_;
    /**
     * <code>string postalCode = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getPostalCode() {
      return postalCode_;
    }
    /**
     * <code>string postalCode = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPostalCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(postalCode_);
    }
    /**
     * <code>string postalCode = 5;</code>
     */
    private void setPostalCode(
        java.lang.String value) {
      value.getClass();
    
      postalCode_ = value;
    }
    /**
     * <code>string postalCode = 5;</code>
     */
    private void clearPostalCode() {
      
      postalCode_ = getDefaultInstance().getPostalCode();
    }
    /**
     * <code>string postalCode = 5;</code>
     */
    private void setPostalCodeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      postalCode_ = value.toStringUtf8();
      
    }

    public static final int GEO_FIELD_NUMBER = 6;
    private SelectedLocationProto.GeoLocation geo_;
    /**
     * <code>.SelectedLocationProto.GeoLocation geo = 6;</code>
     */
    @java.lang.Override
    public boolean hasGeo() {
      return geo_ != null;
    }
    /**
     * <code>.SelectedLocationProto.GeoLocation geo = 6;</code>
     */
    @java.lang.Override
    public SelectedLocationProto.GeoLocation getGeo() {
      return geo_ == null ? SelectedLocationProto.GeoLocation.getDefaultInstance() : geo_;
    }
    /**
     * <code>.SelectedLocationProto.GeoLocation geo = 6;</code>
     */
    private void setGeo(SelectedLocationProto.GeoLocation value) {
      value.getClass();
    geo_ = value;
      
      }
    /**
     * <code>.SelectedLocationProto.GeoLocation geo = 6;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeGeo(SelectedLocationProto.GeoLocation value) {
      value.getClass();
    if (geo_ != null &&
          geo_ != SelectedLocationProto.GeoLocation.getDefaultInstance()) {
        geo_ =
          SelectedLocationProto.GeoLocation.newBuilder(geo_).mergeFrom(value).buildPartial();
      } else {
        geo_ = value;
      }
      
    }
    /**
     * <code>.SelectedLocationProto.GeoLocation geo = 6;</code>
     */
    private void clearGeo() {  geo_ = null;
      
    }

    public static SelectedLocationProto.Address parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.Address parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.Address parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.Address parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.Address parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.Address parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.Address parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.Address parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.Address parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.Address parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.Address parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.Address parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SelectedLocationProto.Address prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SelectedLocationProto.Address}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SelectedLocationProto.Address, Builder> implements
        // @@protoc_insertion_point(builder_implements:SelectedLocationProto.Address)
        SelectedLocationProto.AddressOrBuilder {
      // Construct using SelectedLocationProto.Address.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string street1 = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getStreet1() {
        return instance.getStreet1();
      }
      /**
       * <code>string street1 = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getStreet1Bytes() {
        return instance.getStreet1Bytes();
      }
      /**
       * <code>string street1 = 1;</code>
       */
      public Builder setStreet1(
          java.lang.String value) {
        copyOnWrite();
        instance.setStreet1(value);
        return this;
      }
      /**
       * <code>string street1 = 1;</code>
       */
      public Builder clearStreet1() {  copyOnWrite();
        instance.clearStreet1();
        return this;
      }
      /**
       * <code>string street1 = 1;</code>
       */
      public Builder setStreet1Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStreet1Bytes(value);
        return this;
      }

      /**
       * <code>string street2 = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getStreet2() {
        return instance.getStreet2();
      }
      /**
       * <code>string street2 = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getStreet2Bytes() {
        return instance.getStreet2Bytes();
      }
      /**
       * <code>string street2 = 2;</code>
       */
      public Builder setStreet2(
          java.lang.String value) {
        copyOnWrite();
        instance.setStreet2(value);
        return this;
      }
      /**
       * <code>string street2 = 2;</code>
       */
      public Builder clearStreet2() {  copyOnWrite();
        instance.clearStreet2();
        return this;
      }
      /**
       * <code>string street2 = 2;</code>
       */
      public Builder setStreet2Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStreet2Bytes(value);
        return this;
      }

      /**
       * <code>string city = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getCity() {
        return instance.getCity();
      }
      /**
       * <code>string city = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCityBytes() {
        return instance.getCityBytes();
      }
      /**
       * <code>string city = 3;</code>
       */
      public Builder setCity(
          java.lang.String value) {
        copyOnWrite();
        instance.setCity(value);
        return this;
      }
      /**
       * <code>string city = 3;</code>
       */
      public Builder clearCity() {  copyOnWrite();
        instance.clearCity();
        return this;
      }
      /**
       * <code>string city = 3;</code>
       */
      public Builder setCityBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCityBytes(value);
        return this;
      }

      /**
       * <code>string region = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getRegion() {
        return instance.getRegion();
      }
      /**
       * <code>string region = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRegionBytes() {
        return instance.getRegionBytes();
      }
      /**
       * <code>string region = 4;</code>
       */
      public Builder setRegion(
          java.lang.String value) {
        copyOnWrite();
        instance.setRegion(value);
        return this;
      }
      /**
       * <code>string region = 4;</code>
       */
      public Builder clearRegion() {  copyOnWrite();
        instance.clearRegion();
        return this;
      }
      /**
       * <code>string region = 4;</code>
       */
      public Builder setRegionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRegionBytes(value);
        return this;
      }

      /**
       * <code>string postalCode = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getPostalCode() {
        return instance.getPostalCode();
      }
      /**
       * <code>string postalCode = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPostalCodeBytes() {
        return instance.getPostalCodeBytes();
      }
      /**
       * <code>string postalCode = 5;</code>
       */
      public Builder setPostalCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setPostalCode(value);
        return this;
      }
      /**
       * <code>string postalCode = 5;</code>
       */
      public Builder clearPostalCode() {  copyOnWrite();
        instance.clearPostalCode();
        return this;
      }
      /**
       * <code>string postalCode = 5;</code>
       */
      public Builder setPostalCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPostalCodeBytes(value);
        return this;
      }

      /**
       * <code>.SelectedLocationProto.GeoLocation geo = 6;</code>
       */
      @java.lang.Override
      public boolean hasGeo() {
        return instance.hasGeo();
      }
      /**
       * <code>.SelectedLocationProto.GeoLocation geo = 6;</code>
       */
      @java.lang.Override
      public SelectedLocationProto.GeoLocation getGeo() {
        return instance.getGeo();
      }
      /**
       * <code>.SelectedLocationProto.GeoLocation geo = 6;</code>
       */
      public Builder setGeo(SelectedLocationProto.GeoLocation value) {
        copyOnWrite();
        instance.setGeo(value);
        return this;
      }
      /**
       * <code>.SelectedLocationProto.GeoLocation geo = 6;</code>
       */
      public Builder setGeo(
          SelectedLocationProto.GeoLocation.Builder builderForValue) {
        copyOnWrite();
        instance.setGeo(builderForValue.build());
        return this;
      }
      /**
       * <code>.SelectedLocationProto.GeoLocation geo = 6;</code>
       */
      public Builder mergeGeo(SelectedLocationProto.GeoLocation value) {
        copyOnWrite();
        instance.mergeGeo(value);
        return this;
      }
      /**
       * <code>.SelectedLocationProto.GeoLocation geo = 6;</code>
       */
      public Builder clearGeo() {  copyOnWrite();
        instance.clearGeo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SelectedLocationProto.Address)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SelectedLocationProto.Address();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "street1_",
              "street2_",
              "city_",
              "region_",
              "postalCode_",
              "geo_",
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SelectedLocationProto.Address> parser = PARSER;
          if (parser == null) {
            synchronized (SelectedLocationProto.Address.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SelectedLocationProto.Address>(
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


    // @@protoc_insertion_point(class_scope:SelectedLocationProto.Address)
    private static final SelectedLocationProto.Address DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SelectedLocationProto.Address();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SelectedLocationProto.Address.class, DEFAULT_INSTANCE);
    }

    public static SelectedLocationProto.Address getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SelectedLocationProto.Address> PARSER;

    public static com.google.protobuf.Parser<SelectedLocationProto.Address> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AddressOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SelectedLocationProto.Address)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string street1 = 1;</code>
     */
    java.lang.String getStreet1();
    /**
     * <code>string street1 = 1;</code>
     */
    com.google.protobuf.ByteString
        getStreet1Bytes();

    /**
     * <code>string street2 = 2;</code>
     */
    java.lang.String getStreet2();
    /**
     * <code>string street2 = 2;</code>
     */
    com.google.protobuf.ByteString
        getStreet2Bytes();

    /**
     * <code>string city = 3;</code>
     */
    java.lang.String getCity();
    /**
     * <code>string city = 3;</code>
     */
    com.google.protobuf.ByteString
        getCityBytes();

    /**
     * <code>string region = 4;</code>
     */
    java.lang.String getRegion();
    /**
     * <code>string region = 4;</code>
     */
    com.google.protobuf.ByteString
        getRegionBytes();

    /**
     * <code>string postalCode = 5;</code>
     */
    java.lang.String getPostalCode();
    /**
     * <code>string postalCode = 5;</code>
     */
    com.google.protobuf.ByteString
        getPostalCodeBytes();

    /**
     * <code>.SelectedLocationProto.GeoLocation geo = 6;</code>
     */
    boolean hasGeo();
    /**
     * <code>.SelectedLocationProto.GeoLocation geo = 6;</code>
     */
    SelectedLocationProto.GeoLocation getGeo();
  }

  public static final class DayHours extends
      com.google.protobuf.GeneratedMessageLite<
          DayHours, DayHours.Builder> implements
      // @@protoc_insertion_point(message_implements:SelectedLocationProto.DayHours)
      DayHoursOrBuilder {
    private DayHours() {
      sunday_ = emptyProtobufList();
      monday_ = emptyProtobufList();
      tuesday_ = emptyProtobufList();
      wednesday_ = emptyProtobufList();
      thursday_ = emptyProtobufList();
      friday_ = emptyProtobufList();
      saturday_ = emptyProtobufList();
    }
    public static final int SUNDAY_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> sunday_;
    /**
     * <code>repeated string sunday = 1;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getSundayList() {
      return sunday_;
    }
    /**
     * <code>repeated string sunday = 1;</code>
     */
    @java.lang.Override
    public int getSundayCount() {
      return sunday_.size();
    }
    /**
     * <code>repeated string sunday = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getSunday(int index) {
      return sunday_.get(index);
    }
    /**
     * <code>repeated string sunday = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSundayBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          sunday_.get(index));
    }
    private void ensureSundayIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = sunday_;
      if (!tmp.isModifiable()) {
        sunday_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string sunday = 1;</code>
     */
    private void setSunday(
        int index, java.lang.String value) {
      value.getClass();
  ensureSundayIsMutable();
      sunday_.set(index, value);
    }
    /**
     * <code>repeated string sunday = 1;</code>
     */
    private void addSunday(
        java.lang.String value) {
      value.getClass();
  ensureSundayIsMutable();
      sunday_.add(value);
    }
    /**
     * <code>repeated string sunday = 1;</code>
     */
    private void addAllSunday(
        java.lang.Iterable<java.lang.String> values) {
      ensureSundayIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, sunday_);
    }
    /**
     * <code>repeated string sunday = 1;</code>
     */
    private void clearSunday() {
      sunday_ = emptyProtobufList();
    }
    /**
     * <code>repeated string sunday = 1;</code>
     */
    private void addSundayBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureSundayIsMutable();
      sunday_.add(value.toStringUtf8());
    }

    public static final int MONDAY_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> monday_;
    /**
     * <code>repeated string monday = 2;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getMondayList() {
      return monday_;
    }
    /**
     * <code>repeated string monday = 2;</code>
     */
    @java.lang.Override
    public int getMondayCount() {
      return monday_.size();
    }
    /**
     * <code>repeated string monday = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getMonday(int index) {
      return monday_.get(index);
    }
    /**
     * <code>repeated string monday = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMondayBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          monday_.get(index));
    }
    private void ensureMondayIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = monday_;
      if (!tmp.isModifiable()) {
        monday_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string monday = 2;</code>
     */
    private void setMonday(
        int index, java.lang.String value) {
      value.getClass();
  ensureMondayIsMutable();
      monday_.set(index, value);
    }
    /**
     * <code>repeated string monday = 2;</code>
     */
    private void addMonday(
        java.lang.String value) {
      value.getClass();
  ensureMondayIsMutable();
      monday_.add(value);
    }
    /**
     * <code>repeated string monday = 2;</code>
     */
    private void addAllMonday(
        java.lang.Iterable<java.lang.String> values) {
      ensureMondayIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, monday_);
    }
    /**
     * <code>repeated string monday = 2;</code>
     */
    private void clearMonday() {
      monday_ = emptyProtobufList();
    }
    /**
     * <code>repeated string monday = 2;</code>
     */
    private void addMondayBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureMondayIsMutable();
      monday_.add(value.toStringUtf8());
    }

    public static final int TUESDAY_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> tuesday_;
    /**
     * <code>repeated string tuesday = 3;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getTuesdayList() {
      return tuesday_;
    }
    /**
     * <code>repeated string tuesday = 3;</code>
     */
    @java.lang.Override
    public int getTuesdayCount() {
      return tuesday_.size();
    }
    /**
     * <code>repeated string tuesday = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getTuesday(int index) {
      return tuesday_.get(index);
    }
    /**
     * <code>repeated string tuesday = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTuesdayBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          tuesday_.get(index));
    }
    private void ensureTuesdayIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = tuesday_;
      if (!tmp.isModifiable()) {
        tuesday_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string tuesday = 3;</code>
     */
    private void setTuesday(
        int index, java.lang.String value) {
      value.getClass();
  ensureTuesdayIsMutable();
      tuesday_.set(index, value);
    }
    /**
     * <code>repeated string tuesday = 3;</code>
     */
    private void addTuesday(
        java.lang.String value) {
      value.getClass();
  ensureTuesdayIsMutable();
      tuesday_.add(value);
    }
    /**
     * <code>repeated string tuesday = 3;</code>
     */
    private void addAllTuesday(
        java.lang.Iterable<java.lang.String> values) {
      ensureTuesdayIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, tuesday_);
    }
    /**
     * <code>repeated string tuesday = 3;</code>
     */
    private void clearTuesday() {
      tuesday_ = emptyProtobufList();
    }
    /**
     * <code>repeated string tuesday = 3;</code>
     */
    private void addTuesdayBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureTuesdayIsMutable();
      tuesday_.add(value.toStringUtf8());
    }

    public static final int WEDNESDAY_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> wednesday_;
    /**
     * <code>repeated string wednesday = 4;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getWednesdayList() {
      return wednesday_;
    }
    /**
     * <code>repeated string wednesday = 4;</code>
     */
    @java.lang.Override
    public int getWednesdayCount() {
      return wednesday_.size();
    }
    /**
     * <code>repeated string wednesday = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getWednesday(int index) {
      return wednesday_.get(index);
    }
    /**
     * <code>repeated string wednesday = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWednesdayBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          wednesday_.get(index));
    }
    private void ensureWednesdayIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = wednesday_;
      if (!tmp.isModifiable()) {
        wednesday_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string wednesday = 4;</code>
     */
    private void setWednesday(
        int index, java.lang.String value) {
      value.getClass();
  ensureWednesdayIsMutable();
      wednesday_.set(index, value);
    }
    /**
     * <code>repeated string wednesday = 4;</code>
     */
    private void addWednesday(
        java.lang.String value) {
      value.getClass();
  ensureWednesdayIsMutable();
      wednesday_.add(value);
    }
    /**
     * <code>repeated string wednesday = 4;</code>
     */
    private void addAllWednesday(
        java.lang.Iterable<java.lang.String> values) {
      ensureWednesdayIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, wednesday_);
    }
    /**
     * <code>repeated string wednesday = 4;</code>
     */
    private void clearWednesday() {
      wednesday_ = emptyProtobufList();
    }
    /**
     * <code>repeated string wednesday = 4;</code>
     */
    private void addWednesdayBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureWednesdayIsMutable();
      wednesday_.add(value.toStringUtf8());
    }

    public static final int THURSDAY_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> thursday_;
    /**
     * <code>repeated string thursday = 5;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getThursdayList() {
      return thursday_;
    }
    /**
     * <code>repeated string thursday = 5;</code>
     */
    @java.lang.Override
    public int getThursdayCount() {
      return thursday_.size();
    }
    /**
     * <code>repeated string thursday = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getThursday(int index) {
      return thursday_.get(index);
    }
    /**
     * <code>repeated string thursday = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getThursdayBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          thursday_.get(index));
    }
    private void ensureThursdayIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = thursday_;
      if (!tmp.isModifiable()) {
        thursday_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string thursday = 5;</code>
     */
    private void setThursday(
        int index, java.lang.String value) {
      value.getClass();
  ensureThursdayIsMutable();
      thursday_.set(index, value);
    }
    /**
     * <code>repeated string thursday = 5;</code>
     */
    private void addThursday(
        java.lang.String value) {
      value.getClass();
  ensureThursdayIsMutable();
      thursday_.add(value);
    }
    /**
     * <code>repeated string thursday = 5;</code>
     */
    private void addAllThursday(
        java.lang.Iterable<java.lang.String> values) {
      ensureThursdayIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, thursday_);
    }
    /**
     * <code>repeated string thursday = 5;</code>
     */
    private void clearThursday() {
      thursday_ = emptyProtobufList();
    }
    /**
     * <code>repeated string thursday = 5;</code>
     */
    private void addThursdayBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureThursdayIsMutable();
      thursday_.add(value.toStringUtf8());
    }

    public static final int FRIDAY_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> friday_;
    /**
     * <code>repeated string friday = 6;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getFridayList() {
      return friday_;
    }
    /**
     * <code>repeated string friday = 6;</code>
     */
    @java.lang.Override
    public int getFridayCount() {
      return friday_.size();
    }
    /**
     * <code>repeated string friday = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getFriday(int index) {
      return friday_.get(index);
    }
    /**
     * <code>repeated string friday = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFridayBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          friday_.get(index));
    }
    private void ensureFridayIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = friday_;
      if (!tmp.isModifiable()) {
        friday_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string friday = 6;</code>
     */
    private void setFriday(
        int index, java.lang.String value) {
      value.getClass();
  ensureFridayIsMutable();
      friday_.set(index, value);
    }
    /**
     * <code>repeated string friday = 6;</code>
     */
    private void addFriday(
        java.lang.String value) {
      value.getClass();
  ensureFridayIsMutable();
      friday_.add(value);
    }
    /**
     * <code>repeated string friday = 6;</code>
     */
    private void addAllFriday(
        java.lang.Iterable<java.lang.String> values) {
      ensureFridayIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, friday_);
    }
    /**
     * <code>repeated string friday = 6;</code>
     */
    private void clearFriday() {
      friday_ = emptyProtobufList();
    }
    /**
     * <code>repeated string friday = 6;</code>
     */
    private void addFridayBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureFridayIsMutable();
      friday_.add(value.toStringUtf8());
    }

    public static final int SATURDAY_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> saturday_;
    /**
     * <code>repeated string saturday = 7;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getSaturdayList() {
      return saturday_;
    }
    /**
     * <code>repeated string saturday = 7;</code>
     */
    @java.lang.Override
    public int getSaturdayCount() {
      return saturday_.size();
    }
    /**
     * <code>repeated string saturday = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getSaturday(int index) {
      return saturday_.get(index);
    }
    /**
     * <code>repeated string saturday = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSaturdayBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          saturday_.get(index));
    }
    private void ensureSaturdayIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = saturday_;
      if (!tmp.isModifiable()) {
        saturday_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string saturday = 7;</code>
     */
    private void setSaturday(
        int index, java.lang.String value) {
      value.getClass();
  ensureSaturdayIsMutable();
      saturday_.set(index, value);
    }
    /**
     * <code>repeated string saturday = 7;</code>
     */
    private void addSaturday(
        java.lang.String value) {
      value.getClass();
  ensureSaturdayIsMutable();
      saturday_.add(value);
    }
    /**
     * <code>repeated string saturday = 7;</code>
     */
    private void addAllSaturday(
        java.lang.Iterable<java.lang.String> values) {
      ensureSaturdayIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, saturday_);
    }
    /**
     * <code>repeated string saturday = 7;</code>
     */
    private void clearSaturday() {
      saturday_ = emptyProtobufList();
    }
    /**
     * <code>repeated string saturday = 7;</code>
     */
    private void addSaturdayBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureSaturdayIsMutable();
      saturday_.add(value.toStringUtf8());
    }

    public static SelectedLocationProto.DayHours parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.DayHours parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.DayHours parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.DayHours parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.DayHours parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.DayHours parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.DayHours parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.DayHours parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.DayHours parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.DayHours parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.DayHours parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.DayHours parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SelectedLocationProto.DayHours prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SelectedLocationProto.DayHours}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SelectedLocationProto.DayHours, Builder> implements
        // @@protoc_insertion_point(builder_implements:SelectedLocationProto.DayHours)
        SelectedLocationProto.DayHoursOrBuilder {
      // Construct using SelectedLocationProto.DayHours.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated string sunday = 1;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getSundayList() {
        return java.util.Collections.unmodifiableList(
            instance.getSundayList());
      }
      /**
       * <code>repeated string sunday = 1;</code>
       */
      @java.lang.Override
      public int getSundayCount() {
        return instance.getSundayCount();
      }/**
       * <code>repeated string sunday = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getSunday(int index) {
        return instance.getSunday(index);
      }
      /**
       * <code>repeated string sunday = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSundayBytes(int index) {
        return instance.getSundayBytes(index);
      }
      /**
       * <code>repeated string sunday = 1;</code>
       */
      public Builder setSunday(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setSunday(index, value);
        return this;
      }
      /**
       * <code>repeated string sunday = 1;</code>
       */
      public Builder addSunday(
          java.lang.String value) {
        copyOnWrite();
        instance.addSunday(value);
        return this;
      }
      /**
       * <code>repeated string sunday = 1;</code>
       */
      public Builder addAllSunday(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllSunday(values);
        return this;
      }
      /**
       * <code>repeated string sunday = 1;</code>
       */
      public Builder clearSunday() {  copyOnWrite();
        instance.clearSunday();
        return this;
      }
      /**
       * <code>repeated string sunday = 1;</code>
       */
      public Builder addSundayBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addSundayBytes(value);
        return this;
      }

      /**
       * <code>repeated string monday = 2;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getMondayList() {
        return java.util.Collections.unmodifiableList(
            instance.getMondayList());
      }
      /**
       * <code>repeated string monday = 2;</code>
       */
      @java.lang.Override
      public int getMondayCount() {
        return instance.getMondayCount();
      }/**
       * <code>repeated string monday = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getMonday(int index) {
        return instance.getMonday(index);
      }
      /**
       * <code>repeated string monday = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMondayBytes(int index) {
        return instance.getMondayBytes(index);
      }
      /**
       * <code>repeated string monday = 2;</code>
       */
      public Builder setMonday(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setMonday(index, value);
        return this;
      }
      /**
       * <code>repeated string monday = 2;</code>
       */
      public Builder addMonday(
          java.lang.String value) {
        copyOnWrite();
        instance.addMonday(value);
        return this;
      }
      /**
       * <code>repeated string monday = 2;</code>
       */
      public Builder addAllMonday(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllMonday(values);
        return this;
      }
      /**
       * <code>repeated string monday = 2;</code>
       */
      public Builder clearMonday() {  copyOnWrite();
        instance.clearMonday();
        return this;
      }
      /**
       * <code>repeated string monday = 2;</code>
       */
      public Builder addMondayBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addMondayBytes(value);
        return this;
      }

      /**
       * <code>repeated string tuesday = 3;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getTuesdayList() {
        return java.util.Collections.unmodifiableList(
            instance.getTuesdayList());
      }
      /**
       * <code>repeated string tuesday = 3;</code>
       */
      @java.lang.Override
      public int getTuesdayCount() {
        return instance.getTuesdayCount();
      }/**
       * <code>repeated string tuesday = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getTuesday(int index) {
        return instance.getTuesday(index);
      }
      /**
       * <code>repeated string tuesday = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTuesdayBytes(int index) {
        return instance.getTuesdayBytes(index);
      }
      /**
       * <code>repeated string tuesday = 3;</code>
       */
      public Builder setTuesday(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setTuesday(index, value);
        return this;
      }
      /**
       * <code>repeated string tuesday = 3;</code>
       */
      public Builder addTuesday(
          java.lang.String value) {
        copyOnWrite();
        instance.addTuesday(value);
        return this;
      }
      /**
       * <code>repeated string tuesday = 3;</code>
       */
      public Builder addAllTuesday(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllTuesday(values);
        return this;
      }
      /**
       * <code>repeated string tuesday = 3;</code>
       */
      public Builder clearTuesday() {  copyOnWrite();
        instance.clearTuesday();
        return this;
      }
      /**
       * <code>repeated string tuesday = 3;</code>
       */
      public Builder addTuesdayBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addTuesdayBytes(value);
        return this;
      }

      /**
       * <code>repeated string wednesday = 4;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getWednesdayList() {
        return java.util.Collections.unmodifiableList(
            instance.getWednesdayList());
      }
      /**
       * <code>repeated string wednesday = 4;</code>
       */
      @java.lang.Override
      public int getWednesdayCount() {
        return instance.getWednesdayCount();
      }/**
       * <code>repeated string wednesday = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getWednesday(int index) {
        return instance.getWednesday(index);
      }
      /**
       * <code>repeated string wednesday = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getWednesdayBytes(int index) {
        return instance.getWednesdayBytes(index);
      }
      /**
       * <code>repeated string wednesday = 4;</code>
       */
      public Builder setWednesday(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setWednesday(index, value);
        return this;
      }
      /**
       * <code>repeated string wednesday = 4;</code>
       */
      public Builder addWednesday(
          java.lang.String value) {
        copyOnWrite();
        instance.addWednesday(value);
        return this;
      }
      /**
       * <code>repeated string wednesday = 4;</code>
       */
      public Builder addAllWednesday(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllWednesday(values);
        return this;
      }
      /**
       * <code>repeated string wednesday = 4;</code>
       */
      public Builder clearWednesday() {  copyOnWrite();
        instance.clearWednesday();
        return this;
      }
      /**
       * <code>repeated string wednesday = 4;</code>
       */
      public Builder addWednesdayBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addWednesdayBytes(value);
        return this;
      }

      /**
       * <code>repeated string thursday = 5;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getThursdayList() {
        return java.util.Collections.unmodifiableList(
            instance.getThursdayList());
      }
      /**
       * <code>repeated string thursday = 5;</code>
       */
      @java.lang.Override
      public int getThursdayCount() {
        return instance.getThursdayCount();
      }/**
       * <code>repeated string thursday = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getThursday(int index) {
        return instance.getThursday(index);
      }
      /**
       * <code>repeated string thursday = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getThursdayBytes(int index) {
        return instance.getThursdayBytes(index);
      }
      /**
       * <code>repeated string thursday = 5;</code>
       */
      public Builder setThursday(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setThursday(index, value);
        return this;
      }
      /**
       * <code>repeated string thursday = 5;</code>
       */
      public Builder addThursday(
          java.lang.String value) {
        copyOnWrite();
        instance.addThursday(value);
        return this;
      }
      /**
       * <code>repeated string thursday = 5;</code>
       */
      public Builder addAllThursday(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllThursday(values);
        return this;
      }
      /**
       * <code>repeated string thursday = 5;</code>
       */
      public Builder clearThursday() {  copyOnWrite();
        instance.clearThursday();
        return this;
      }
      /**
       * <code>repeated string thursday = 5;</code>
       */
      public Builder addThursdayBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addThursdayBytes(value);
        return this;
      }

      /**
       * <code>repeated string friday = 6;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getFridayList() {
        return java.util.Collections.unmodifiableList(
            instance.getFridayList());
      }
      /**
       * <code>repeated string friday = 6;</code>
       */
      @java.lang.Override
      public int getFridayCount() {
        return instance.getFridayCount();
      }/**
       * <code>repeated string friday = 6;</code>
       */
      @java.lang.Override
      public java.lang.String getFriday(int index) {
        return instance.getFriday(index);
      }
      /**
       * <code>repeated string friday = 6;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getFridayBytes(int index) {
        return instance.getFridayBytes(index);
      }
      /**
       * <code>repeated string friday = 6;</code>
       */
      public Builder setFriday(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setFriday(index, value);
        return this;
      }
      /**
       * <code>repeated string friday = 6;</code>
       */
      public Builder addFriday(
          java.lang.String value) {
        copyOnWrite();
        instance.addFriday(value);
        return this;
      }
      /**
       * <code>repeated string friday = 6;</code>
       */
      public Builder addAllFriday(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllFriday(values);
        return this;
      }
      /**
       * <code>repeated string friday = 6;</code>
       */
      public Builder clearFriday() {  copyOnWrite();
        instance.clearFriday();
        return this;
      }
      /**
       * <code>repeated string friday = 6;</code>
       */
      public Builder addFridayBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addFridayBytes(value);
        return this;
      }

      /**
       * <code>repeated string saturday = 7;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getSaturdayList() {
        return java.util.Collections.unmodifiableList(
            instance.getSaturdayList());
      }
      /**
       * <code>repeated string saturday = 7;</code>
       */
      @java.lang.Override
      public int getSaturdayCount() {
        return instance.getSaturdayCount();
      }/**
       * <code>repeated string saturday = 7;</code>
       */
      @java.lang.Override
      public java.lang.String getSaturday(int index) {
        return instance.getSaturday(index);
      }
      /**
       * <code>repeated string saturday = 7;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSaturdayBytes(int index) {
        return instance.getSaturdayBytes(index);
      }
      /**
       * <code>repeated string saturday = 7;</code>
       */
      public Builder setSaturday(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setSaturday(index, value);
        return this;
      }
      /**
       * <code>repeated string saturday = 7;</code>
       */
      public Builder addSaturday(
          java.lang.String value) {
        copyOnWrite();
        instance.addSaturday(value);
        return this;
      }
      /**
       * <code>repeated string saturday = 7;</code>
       */
      public Builder addAllSaturday(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllSaturday(values);
        return this;
      }
      /**
       * <code>repeated string saturday = 7;</code>
       */
      public Builder clearSaturday() {  copyOnWrite();
        instance.clearSaturday();
        return this;
      }
      /**
       * <code>repeated string saturday = 7;</code>
       */
      public Builder addSaturdayBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addSaturdayBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SelectedLocationProto.DayHours)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SelectedLocationProto.DayHours();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "sunday_",
              "monday_",
              "tuesday_",
              "wednesday_",
              "thursday_",
              "friday_",
              "saturday_",
            };
            java.lang.String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0007\u0000\u0001\u021a\u0002\u021a" +
                "\u0003\u021a\u0004\u021a\u0005\u021a\u0006\u021a\u0007\u021a";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SelectedLocationProto.DayHours> parser = PARSER;
          if (parser == null) {
            synchronized (SelectedLocationProto.DayHours.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SelectedLocationProto.DayHours>(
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


    // @@protoc_insertion_point(class_scope:SelectedLocationProto.DayHours)
    private static final SelectedLocationProto.DayHours DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SelectedLocationProto.DayHours();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SelectedLocationProto.DayHours.class, DEFAULT_INSTANCE);
    }

    public static SelectedLocationProto.DayHours getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SelectedLocationProto.DayHours> PARSER;

    public static com.google.protobuf.Parser<SelectedLocationProto.DayHours> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DayHoursOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SelectedLocationProto.DayHours)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated string sunday = 1;</code>
     */
    java.util.List<java.lang.String>
        getSundayList();
    /**
     * <code>repeated string sunday = 1;</code>
     */
    int getSundayCount();
    /**
     * <code>repeated string sunday = 1;</code>
     */
    java.lang.String getSunday(int index);
    /**
     * <code>repeated string sunday = 1;</code>
     */
    com.google.protobuf.ByteString
        getSundayBytes(int index);

    /**
     * <code>repeated string monday = 2;</code>
     */
    java.util.List<java.lang.String>
        getMondayList();
    /**
     * <code>repeated string monday = 2;</code>
     */
    int getMondayCount();
    /**
     * <code>repeated string monday = 2;</code>
     */
    java.lang.String getMonday(int index);
    /**
     * <code>repeated string monday = 2;</code>
     */
    com.google.protobuf.ByteString
        getMondayBytes(int index);

    /**
     * <code>repeated string tuesday = 3;</code>
     */
    java.util.List<java.lang.String>
        getTuesdayList();
    /**
     * <code>repeated string tuesday = 3;</code>
     */
    int getTuesdayCount();
    /**
     * <code>repeated string tuesday = 3;</code>
     */
    java.lang.String getTuesday(int index);
    /**
     * <code>repeated string tuesday = 3;</code>
     */
    com.google.protobuf.ByteString
        getTuesdayBytes(int index);

    /**
     * <code>repeated string wednesday = 4;</code>
     */
    java.util.List<java.lang.String>
        getWednesdayList();
    /**
     * <code>repeated string wednesday = 4;</code>
     */
    int getWednesdayCount();
    /**
     * <code>repeated string wednesday = 4;</code>
     */
    java.lang.String getWednesday(int index);
    /**
     * <code>repeated string wednesday = 4;</code>
     */
    com.google.protobuf.ByteString
        getWednesdayBytes(int index);

    /**
     * <code>repeated string thursday = 5;</code>
     */
    java.util.List<java.lang.String>
        getThursdayList();
    /**
     * <code>repeated string thursday = 5;</code>
     */
    int getThursdayCount();
    /**
     * <code>repeated string thursday = 5;</code>
     */
    java.lang.String getThursday(int index);
    /**
     * <code>repeated string thursday = 5;</code>
     */
    com.google.protobuf.ByteString
        getThursdayBytes(int index);

    /**
     * <code>repeated string friday = 6;</code>
     */
    java.util.List<java.lang.String>
        getFridayList();
    /**
     * <code>repeated string friday = 6;</code>
     */
    int getFridayCount();
    /**
     * <code>repeated string friday = 6;</code>
     */
    java.lang.String getFriday(int index);
    /**
     * <code>repeated string friday = 6;</code>
     */
    com.google.protobuf.ByteString
        getFridayBytes(int index);

    /**
     * <code>repeated string saturday = 7;</code>
     */
    java.util.List<java.lang.String>
        getSaturdayList();
    /**
     * <code>repeated string saturday = 7;</code>
     */
    int getSaturdayCount();
    /**
     * <code>repeated string saturday = 7;</code>
     */
    java.lang.String getSaturday(int index);
    /**
     * <code>repeated string saturday = 7;</code>
     */
    com.google.protobuf.ByteString
        getSaturdayBytes(int index);
  }

  public static final class MapDayHours extends
      com.google.protobuf.GeneratedMessageLite<
          MapDayHours, MapDayHours.Builder> implements
      // @@protoc_insertion_point(message_implements:SelectedLocationProto.MapDayHours)
      MapDayHoursOrBuilder {
    private MapDayHours() {
      value_ = emptyProtobufList();
    }
    public static final int KEY_FIELD_NUMBER = 1;
    private int key_;
    /**
     * <code>.Day key = 1;</code>
     */
    @java.lang.Override
    public int getKeyValue() {
      return key_;
    }
    /**
     * <code>.Day key = 1;</code>
     */
    @java.lang.Override
    public SelectedLocationProto.Day getKey() {
      SelectedLocationProto.Day result = SelectedLocationProto.Day.forNumber(key_);
      return result == null ? SelectedLocationProto.Day.UNRECOGNIZED : result;
    }
    /**
     * <code>.Day key = 1;</code>
     */
    private void setKeyValue(int value) {
        key_ = value;
    }
    /**
     * <code>.Day key = 1;</code>
     */
    private void setKey(SelectedLocationProto.Day value) {
      key_ = value.getNumber();
      
    }
    /**
     * <code>.Day key = 1;</code>
     */
    private void clearKey() {
      
      key_ = 0;
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> value_;
    /**
     * <code>repeated string value = 2;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getValueList() {
      return value_;
    }
    /**
     * <code>repeated string value = 2;</code>
     */
    @java.lang.Override
    public int getValueCount() {
      return value_.size();
    }
    /**
     * <code>repeated string value = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getValue(int index) {
      return value_.get(index);
    }
    /**
     * <code>repeated string value = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getValueBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          value_.get(index));
    }
    private void ensureValueIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = value_;
      if (!tmp.isModifiable()) {
        value_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string value = 2;</code>
     */
    private void setValue(
        int index, java.lang.String value) {
      value.getClass();
  ensureValueIsMutable();
      value_.set(index, value);
    }
    /**
     * <code>repeated string value = 2;</code>
     */
    private void addValue(
        java.lang.String value) {
      value.getClass();
  ensureValueIsMutable();
      value_.add(value);
    }
    /**
     * <code>repeated string value = 2;</code>
     */
    private void addAllValue(
        java.lang.Iterable<java.lang.String> values) {
      ensureValueIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, value_);
    }
    /**
     * <code>repeated string value = 2;</code>
     */
    private void clearValue() {
      value_ = emptyProtobufList();
    }
    /**
     * <code>repeated string value = 2;</code>
     */
    private void addValueBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureValueIsMutable();
      value_.add(value.toStringUtf8());
    }

    public static SelectedLocationProto.MapDayHours parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.MapDayHours parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.MapDayHours parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.MapDayHours parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.MapDayHours parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.MapDayHours parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.MapDayHours parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.MapDayHours parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.MapDayHours parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.MapDayHours parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.MapDayHours parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.MapDayHours parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SelectedLocationProto.MapDayHours prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SelectedLocationProto.MapDayHours}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SelectedLocationProto.MapDayHours, Builder> implements
        // @@protoc_insertion_point(builder_implements:SelectedLocationProto.MapDayHours)
        SelectedLocationProto.MapDayHoursOrBuilder {
      // Construct using SelectedLocationProto.MapDayHours.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.Day key = 1;</code>
       */
      @java.lang.Override
      public int getKeyValue() {
        return instance.getKeyValue();
      }
      /**
       * <code>.Day key = 1;</code>
       */
      public Builder setKeyValue(int value) {
        copyOnWrite();
        instance.setKeyValue(value);
        return this;
      }
      /**
       * <code>.Day key = 1;</code>
       */
      @java.lang.Override
      public SelectedLocationProto.Day getKey() {
        return instance.getKey();
      }
      /**
       * <code>.Day key = 1;</code>
       */
      public Builder setKey(SelectedLocationProto.Day value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
      /**
       * <code>.Day key = 1;</code>
       */
      public Builder clearKey() {  copyOnWrite();
        instance.clearKey();
        return this;
      }

      /**
       * <code>repeated string value = 2;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getValueList());
      }
      /**
       * <code>repeated string value = 2;</code>
       */
      @java.lang.Override
      public int getValueCount() {
        return instance.getValueCount();
      }/**
       * <code>repeated string value = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getValue(int index) {
        return instance.getValue(index);
      }
      /**
       * <code>repeated string value = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getValueBytes(int index) {
        return instance.getValueBytes(index);
      }
      /**
       * <code>repeated string value = 2;</code>
       */
      public Builder setValue(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setValue(index, value);
        return this;
      }
      /**
       * <code>repeated string value = 2;</code>
       */
      public Builder addValue(
          java.lang.String value) {
        copyOnWrite();
        instance.addValue(value);
        return this;
      }
      /**
       * <code>repeated string value = 2;</code>
       */
      public Builder addAllValue(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllValue(values);
        return this;
      }
      /**
       * <code>repeated string value = 2;</code>
       */
      public Builder clearValue() {  copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
       * <code>repeated string value = 2;</code>
       */
      public Builder addValueBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addValueBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SelectedLocationProto.MapDayHours)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SelectedLocationProto.MapDayHours();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "key_",
              "value_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u021a";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SelectedLocationProto.MapDayHours> parser = PARSER;
          if (parser == null) {
            synchronized (SelectedLocationProto.MapDayHours.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SelectedLocationProto.MapDayHours>(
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


    // @@protoc_insertion_point(class_scope:SelectedLocationProto.MapDayHours)
    private static final SelectedLocationProto.MapDayHours DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SelectedLocationProto.MapDayHours();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SelectedLocationProto.MapDayHours.class, DEFAULT_INSTANCE);
    }

    public static SelectedLocationProto.MapDayHours getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SelectedLocationProto.MapDayHours> PARSER;

    public static com.google.protobuf.Parser<SelectedLocationProto.MapDayHours> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MapDayHoursOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SelectedLocationProto.MapDayHours)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.Day key = 1;</code>
     */
    int getKeyValue();
    /**
     * <code>.Day key = 1;</code>
     */
    SelectedLocationProto.Day getKey();

    /**
     * <code>repeated string value = 2;</code>
     */
    java.util.List<java.lang.String>
        getValueList();
    /**
     * <code>repeated string value = 2;</code>
     */
    int getValueCount();
    /**
     * <code>repeated string value = 2;</code>
     */
    java.lang.String getValue(int index);
    /**
     * <code>repeated string value = 2;</code>
     */
    com.google.protobuf.ByteString
        getValueBytes(int index);
  }

  public static final class MapWeeklyHours extends
      com.google.protobuf.GeneratedMessageLite<
          MapWeeklyHours, MapWeeklyHours.Builder> implements
      // @@protoc_insertion_point(message_implements:SelectedLocationProto.MapWeeklyHours)
      MapWeeklyHoursOrBuilder {
    private MapWeeklyHours() {
      value_ = emptyProtobufList();
    }
    public static final int KEY_FIELD_NUMBER = 1;
    private int key_;
    /**
     * <code>.OrderType key = 1;</code>
     */
    @java.lang.Override
    public int getKeyValue() {
      return key_;
    }
    /**
     * <code>.OrderType key = 1;</code>
     */
    @java.lang.Override
    public SelectedLocationProto.OrderType getKey() {
      SelectedLocationProto.OrderType result = SelectedLocationProto.OrderType.forNumber(key_);
      return result == null ? SelectedLocationProto.OrderType.UNRECOGNIZED : result;
    }
    /**
     * <code>.OrderType key = 1;</code>
     */
    private void setKeyValue(int value) {
        key_ = value;
    }
    /**
     * <code>.OrderType key = 1;</code>
     */
    private void setKey(SelectedLocationProto.OrderType value) {
      key_ = value.getNumber();
      
    }
    /**
     * <code>.OrderType key = 1;</code>
     */
    private void clearKey() {
      
      key_ = 0;
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<SelectedLocationProto.MapDayHours> value_;
    /**
     * <code>repeated .MapDayHours value = 2;</code>
     */
    @java.lang.Override
    public java.util.List<SelectedLocationProto.MapDayHours> getValueList() {
      return value_;
    }
    /**
     * <code>repeated .MapDayHours value = 2;</code>
     */
    public java.util.List<? extends SelectedLocationProto.MapDayHoursOrBuilder> 
        getValueOrBuilderList() {
      return value_;
    }
    /**
     * <code>repeated .MapDayHours value = 2;</code>
     */
    @java.lang.Override
    public int getValueCount() {
      return value_.size();
    }
    /**
     * <code>repeated .MapDayHours value = 2;</code>
     */
    @java.lang.Override
    public SelectedLocationProto.MapDayHours getValue(int index) {
      return value_.get(index);
    }
    /**
     * <code>repeated .MapDayHours value = 2;</code>
     */
    public SelectedLocationProto.MapDayHoursOrBuilder getValueOrBuilder(
        int index) {
      return value_.get(index);
    }
    private void ensureValueIsMutable() {
      com.google.protobuf.Internal.ProtobufList<SelectedLocationProto.MapDayHours> tmp = value_;
      if (!tmp.isModifiable()) {
        value_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated .MapDayHours value = 2;</code>
     */
    private void setValue(
        int index, SelectedLocationProto.MapDayHours value) {
      value.getClass();
  ensureValueIsMutable();
      value_.set(index, value);
    }
    /**
     * <code>repeated .MapDayHours value = 2;</code>
     */
    private void addValue(SelectedLocationProto.MapDayHours value) {
      value.getClass();
  ensureValueIsMutable();
      value_.add(value);
    }
    /**
     * <code>repeated .MapDayHours value = 2;</code>
     */
    private void addValue(
        int index, SelectedLocationProto.MapDayHours value) {
      value.getClass();
  ensureValueIsMutable();
      value_.add(index, value);
    }
    /**
     * <code>repeated .MapDayHours value = 2;</code>
     */
    private void addAllValue(
        java.lang.Iterable<? extends SelectedLocationProto.MapDayHours> values) {
      ensureValueIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, value_);
    }
    /**
     * <code>repeated .MapDayHours value = 2;</code>
     */
    private void clearValue() {
      value_ = emptyProtobufList();
    }
    /**
     * <code>repeated .MapDayHours value = 2;</code>
     */
    private void removeValue(int index) {
      ensureValueIsMutable();
      value_.remove(index);
    }

    public static SelectedLocationProto.MapWeeklyHours parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.MapWeeklyHours parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.MapWeeklyHours parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.MapWeeklyHours parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.MapWeeklyHours parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.MapWeeklyHours parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.MapWeeklyHours parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.MapWeeklyHours parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.MapWeeklyHours parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.MapWeeklyHours parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.MapWeeklyHours parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.MapWeeklyHours parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SelectedLocationProto.MapWeeklyHours prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SelectedLocationProto.MapWeeklyHours}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SelectedLocationProto.MapWeeklyHours, Builder> implements
        // @@protoc_insertion_point(builder_implements:SelectedLocationProto.MapWeeklyHours)
        SelectedLocationProto.MapWeeklyHoursOrBuilder {
      // Construct using SelectedLocationProto.MapWeeklyHours.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.OrderType key = 1;</code>
       */
      @java.lang.Override
      public int getKeyValue() {
        return instance.getKeyValue();
      }
      /**
       * <code>.OrderType key = 1;</code>
       */
      public Builder setKeyValue(int value) {
        copyOnWrite();
        instance.setKeyValue(value);
        return this;
      }
      /**
       * <code>.OrderType key = 1;</code>
       */
      @java.lang.Override
      public SelectedLocationProto.OrderType getKey() {
        return instance.getKey();
      }
      /**
       * <code>.OrderType key = 1;</code>
       */
      public Builder setKey(SelectedLocationProto.OrderType value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
      /**
       * <code>.OrderType key = 1;</code>
       */
      public Builder clearKey() {  copyOnWrite();
        instance.clearKey();
        return this;
      }

      /**
       * <code>repeated .MapDayHours value = 2;</code>
       */
      @java.lang.Override
      public java.util.List<SelectedLocationProto.MapDayHours> getValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getValueList());
      }
      /**
       * <code>repeated .MapDayHours value = 2;</code>
       */
      @java.lang.Override
      public int getValueCount() {
        return instance.getValueCount();
      }
      /**
       * <code>repeated .MapDayHours value = 2;</code>
       */
      @java.lang.Override
      public SelectedLocationProto.MapDayHours getValue(int index) {
        return instance.getValue(index);
      }
      /**
       * <code>repeated .MapDayHours value = 2;</code>
       */
      public Builder setValue(
          int index, SelectedLocationProto.MapDayHours value) {
        copyOnWrite();
        instance.setValue(index, value);
        return this;
      }
      /**
       * <code>repeated .MapDayHours value = 2;</code>
       */
      public Builder setValue(
          int index, SelectedLocationProto.MapDayHours.Builder builderForValue) {
        copyOnWrite();
        instance.setValue(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MapDayHours value = 2;</code>
       */
      public Builder addValue(SelectedLocationProto.MapDayHours value) {
        copyOnWrite();
        instance.addValue(value);
        return this;
      }
      /**
       * <code>repeated .MapDayHours value = 2;</code>
       */
      public Builder addValue(
          int index, SelectedLocationProto.MapDayHours value) {
        copyOnWrite();
        instance.addValue(index, value);
        return this;
      }
      /**
       * <code>repeated .MapDayHours value = 2;</code>
       */
      public Builder addValue(
          SelectedLocationProto.MapDayHours.Builder builderForValue) {
        copyOnWrite();
        instance.addValue(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MapDayHours value = 2;</code>
       */
      public Builder addValue(
          int index, SelectedLocationProto.MapDayHours.Builder builderForValue) {
        copyOnWrite();
        instance.addValue(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MapDayHours value = 2;</code>
       */
      public Builder addAllValue(
          java.lang.Iterable<? extends SelectedLocationProto.MapDayHours> values) {
        copyOnWrite();
        instance.addAllValue(values);
        return this;
      }
      /**
       * <code>repeated .MapDayHours value = 2;</code>
       */
      public Builder clearValue() {  copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
       * <code>repeated .MapDayHours value = 2;</code>
       */
      public Builder removeValue(int index) {
        copyOnWrite();
        instance.removeValue(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SelectedLocationProto.MapWeeklyHours)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SelectedLocationProto.MapWeeklyHours();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "key_",
              "value_",
              SelectedLocationProto.MapDayHours.class,
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SelectedLocationProto.MapWeeklyHours> parser = PARSER;
          if (parser == null) {
            synchronized (SelectedLocationProto.MapWeeklyHours.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SelectedLocationProto.MapWeeklyHours>(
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


    // @@protoc_insertion_point(class_scope:SelectedLocationProto.MapWeeklyHours)
    private static final SelectedLocationProto.MapWeeklyHours DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SelectedLocationProto.MapWeeklyHours();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SelectedLocationProto.MapWeeklyHours.class, DEFAULT_INSTANCE);
    }

    public static SelectedLocationProto.MapWeeklyHours getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SelectedLocationProto.MapWeeklyHours> PARSER;

    public static com.google.protobuf.Parser<SelectedLocationProto.MapWeeklyHours> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MapWeeklyHoursOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SelectedLocationProto.MapWeeklyHours)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.OrderType key = 1;</code>
     */
    int getKeyValue();
    /**
     * <code>.OrderType key = 1;</code>
     */
    SelectedLocationProto.OrderType getKey();

    /**
     * <code>repeated .MapDayHours value = 2;</code>
     */
    java.util.List<SelectedLocationProto.MapDayHours> 
        getValueList();
    /**
     * <code>repeated .MapDayHours value = 2;</code>
     */
    SelectedLocationProto.MapDayHours getValue(int index);
    /**
     * <code>repeated .MapDayHours value = 2;</code>
     */
    int getValueCount();
  }

  public static final class LocationLink extends
      com.google.protobuf.GeneratedMessageLite<
          LocationLink, LocationLink.Builder> implements
      // @@protoc_insertion_point(message_implements:SelectedLocationProto.LocationLink)
      LocationLinkOrBuilder {
    private LocationLink() {
      url_ = "";
      name_ = "";
    }
    public static final int URL_FIELD_NUMBER = 1;
    private java.lang.String url_;
    /**
     * <code>string url = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getUrl() {
      return url_;
    }
    /**
     * <code>string url = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>string url = 1;</code>
     */
    private void setUrl(
        java.lang.String value) {
      value.getClass();
    
      url_ = value;
    }
    /**
     * <code>string url = 1;</code>
     */
    private void clearUrl() {
      
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>string url = 1;</code>
     */
    private void setUrlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      url_ = value.toStringUtf8();
      
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    /**
     * <code>string name = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>string name = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     */
    private void setName(
        java.lang.String value) {
      value.getClass();
    
      name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {
      
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
      
    }

    public static SelectedLocationProto.LocationLink parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.LocationLink parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.LocationLink parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.LocationLink parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.LocationLink parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.LocationLink parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.LocationLink parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.LocationLink parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.LocationLink parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.LocationLink parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.LocationLink parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.LocationLink parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SelectedLocationProto.LocationLink prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SelectedLocationProto.LocationLink}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SelectedLocationProto.LocationLink, Builder> implements
        // @@protoc_insertion_point(builder_implements:SelectedLocationProto.LocationLink)
        SelectedLocationProto.LocationLinkOrBuilder {
      // Construct using SelectedLocationProto.LocationLink.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string url = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>string url = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>string url = 1;</code>
       */
      public Builder setUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <code>string url = 1;</code>
       */
      public Builder clearUrl() {  copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <code>string url = 1;</code>
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      /**
       * <code>string name = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 2;</code>
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 2;</code>
       */
      public Builder clearName() {  copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 2;</code>
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SelectedLocationProto.LocationLink)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SelectedLocationProto.LocationLink();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "url_",
              "name_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SelectedLocationProto.LocationLink> parser = PARSER;
          if (parser == null) {
            synchronized (SelectedLocationProto.LocationLink.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SelectedLocationProto.LocationLink>(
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


    // @@protoc_insertion_point(class_scope:SelectedLocationProto.LocationLink)
    private static final SelectedLocationProto.LocationLink DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SelectedLocationProto.LocationLink();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SelectedLocationProto.LocationLink.class, DEFAULT_INSTANCE);
    }

    public static SelectedLocationProto.LocationLink getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SelectedLocationProto.LocationLink> PARSER;

    public static com.google.protobuf.Parser<SelectedLocationProto.LocationLink> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LocationLinkOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SelectedLocationProto.LocationLink)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string url = 1;</code>
     */
    java.lang.String getUrl();
    /**
     * <code>string url = 1;</code>
     */
    com.google.protobuf.ByteString
        getUrlBytes();

    /**
     * <code>string name = 2;</code>
     */
    java.lang.String getName();
    /**
     * <code>string name = 2;</code>
     */
    com.google.protobuf.ByteString
        getNameBytes();
  }

  /**
   * Protobuf type {@code SelectedLocationProto.LocationItem}
   */
  public static final class LocationItem extends
      com.google.protobuf.GeneratedMessageLite<
          LocationItem, LocationItem.Builder> implements
      // @@protoc_insertion_point(message_implements:SelectedLocationProto.LocationItem)
      LocationItemOrBuilder {
    private LocationItem() {
      id_ = "";
      name_ = "";
      phoneNumber_ = "";
      todayHours_ = "";
      orderTimeEstimates_ = emptyProtobufList();
      weeklyHours_ = emptyProtobufList();
      timeZone_ = "";
      subtitle_ = "";
      serviceTypeOrderLabel_ = "";
      promoText_ = "";
      locationLinks_ = emptyProtobufList();
      icon_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * <code>string id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setId(
        java.lang.String value) {
      value.getClass();
    
      id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
      
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    /**
     * <code>string name = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>string name = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     */
    private void setName(
        java.lang.String value) {
      value.getClass();
    
      name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {
      
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
      
    }

    public static final int PHONENUMBER_FIELD_NUMBER = 3;
    private java.lang.String phoneNumber_;
    /**
     * <code>string phoneNumber = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getPhoneNumber() {
      return phoneNumber_;
    }
    /**
     * <code>string phoneNumber = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPhoneNumberBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
    }
    /**
     * <code>string phoneNumber = 3;</code>
     */
    private void setPhoneNumber(
        java.lang.String value) {
      value.getClass();
    
      phoneNumber_ = value;
    }
    /**
     * <code>string phoneNumber = 3;</code>
     */
    private void clearPhoneNumber() {
      
      phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }
    /**
     * <code>string phoneNumber = 3;</code>
     */
    private void setPhoneNumberBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      phoneNumber_ = value.toStringUtf8();
      
    }

    public static final int ISOPEN_FIELD_NUMBER = 4;
    private boolean isOpen_;
    /**
     * <code>bool isOpen = 4;</code>
     */
    @java.lang.Override
    public boolean getIsOpen() {
      return isOpen_;
    }
    /**
     * <code>bool isOpen = 4;</code>
     */
    private void setIsOpen(boolean value) {
      
      isOpen_ = value;
    }
    /**
     * <code>bool isOpen = 4;</code>
     */
    private void clearIsOpen() {
      
      isOpen_ = false;
    }

    public static final int ISDELIVERYENABLED_FIELD_NUMBER = 5;
    private boolean isDeliveryEnabled_;
    /**
     * <code>bool isDeliveryEnabled = 5;</code>
     */
    @java.lang.Override
    public boolean getIsDeliveryEnabled() {
      return isDeliveryEnabled_;
    }
    /**
     * <code>bool isDeliveryEnabled = 5;</code>
     */
    private void setIsDeliveryEnabled(boolean value) {
      
      isDeliveryEnabled_ = value;
    }
    /**
     * <code>bool isDeliveryEnabled = 5;</code>
     */
    private void clearIsDeliveryEnabled() {
      
      isDeliveryEnabled_ = false;
    }

    public static final int ISPICKUPENABLED_FIELD_NUMBER = 6;
    private boolean isPickupEnabled_;
    /**
     * <code>bool isPickupEnabled = 6;</code>
     */
    @java.lang.Override
    public boolean getIsPickupEnabled() {
      return isPickupEnabled_;
    }
    /**
     * <code>bool isPickupEnabled = 6;</code>
     */
    private void setIsPickupEnabled(boolean value) {
      
      isPickupEnabled_ = value;
    }
    /**
     * <code>bool isPickupEnabled = 6;</code>
     */
    private void clearIsPickupEnabled() {
      
      isPickupEnabled_ = false;
    }

    public static final int TODAYHOURS_FIELD_NUMBER = 8;
    private java.lang.String todayHours_;
    /**
     * <code>string todayHours = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getTodayHours() {
      return todayHours_;
    }
    /**
     * <code>string todayHours = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTodayHoursBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(todayHours_);
    }
    /**
     * <code>string todayHours = 8;</code>
     */
    private void setTodayHours(
        java.lang.String value) {
      value.getClass();
    
      todayHours_ = value;
    }
    /**
     * <code>string todayHours = 8;</code>
     */
    private void clearTodayHours() {
      
      todayHours_ = getDefaultInstance().getTodayHours();
    }
    /**
     * <code>string todayHours = 8;</code>
     */
    private void setTodayHoursBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      todayHours_ = value.toStringUtf8();
      
    }

    public static final int ADDRESS_FIELD_NUMBER = 9;
    private SelectedLocationProto.Address address_;
    /**
     * <code>.SelectedLocationProto.Address address = 9;</code>
     */
    @java.lang.Override
    public boolean hasAddress() {
      return address_ != null;
    }
    /**
     * <code>.SelectedLocationProto.Address address = 9;</code>
     */
    @java.lang.Override
    public SelectedLocationProto.Address getAddress() {
      return address_ == null ? SelectedLocationProto.Address.getDefaultInstance() : address_;
    }
    /**
     * <code>.SelectedLocationProto.Address address = 9;</code>
     */
    private void setAddress(SelectedLocationProto.Address value) {
      value.getClass();
    address_ = value;
      
      }
    /**
     * <code>.SelectedLocationProto.Address address = 9;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeAddress(SelectedLocationProto.Address value) {
      value.getClass();
    if (address_ != null &&
          address_ != SelectedLocationProto.Address.getDefaultInstance()) {
        address_ =
          SelectedLocationProto.Address.newBuilder(address_).mergeFrom(value).buildPartial();
      } else {
        address_ = value;
      }
      
    }
    /**
     * <code>.SelectedLocationProto.Address address = 9;</code>
     */
    private void clearAddress() {  address_ = null;
      
    }

    public static final int DISTANCEFROMADDRESSINMILES_FIELD_NUMBER = 10;
    private float distanceFromAddressInMiles_;
    /**
     * <code>float distanceFromAddressInMiles = 10;</code>
     */
    @java.lang.Override
    public float getDistanceFromAddressInMiles() {
      return distanceFromAddressInMiles_;
    }
    /**
     * <code>float distanceFromAddressInMiles = 10;</code>
     */
    private void setDistanceFromAddressInMiles(float value) {
      
      distanceFromAddressInMiles_ = value;
    }
    /**
     * <code>float distanceFromAddressInMiles = 10;</code>
     */
    private void clearDistanceFromAddressInMiles() {
      
      distanceFromAddressInMiles_ = 0F;
    }

    public static final int ORDERTIMEESTIMATES_FIELD_NUMBER = 11;
    private com.google.protobuf.Internal.ProtobufList<SelectedLocationProto.MapOrderTimeEstimates> orderTimeEstimates_;
    /**
     * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
     */
    @java.lang.Override
    public java.util.List<SelectedLocationProto.MapOrderTimeEstimates> getOrderTimeEstimatesList() {
      return orderTimeEstimates_;
    }
    /**
     * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
     */
    public java.util.List<? extends SelectedLocationProto.MapOrderTimeEstimatesOrBuilder> 
        getOrderTimeEstimatesOrBuilderList() {
      return orderTimeEstimates_;
    }
    /**
     * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
     */
    @java.lang.Override
    public int getOrderTimeEstimatesCount() {
      return orderTimeEstimates_.size();
    }
    /**
     * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
     */
    @java.lang.Override
    public SelectedLocationProto.MapOrderTimeEstimates getOrderTimeEstimates(int index) {
      return orderTimeEstimates_.get(index);
    }
    /**
     * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
     */
    public SelectedLocationProto.MapOrderTimeEstimatesOrBuilder getOrderTimeEstimatesOrBuilder(
        int index) {
      return orderTimeEstimates_.get(index);
    }
    private void ensureOrderTimeEstimatesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<SelectedLocationProto.MapOrderTimeEstimates> tmp = orderTimeEstimates_;
      if (!tmp.isModifiable()) {
        orderTimeEstimates_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
     */
    private void setOrderTimeEstimates(
        int index, SelectedLocationProto.MapOrderTimeEstimates value) {
      value.getClass();
  ensureOrderTimeEstimatesIsMutable();
      orderTimeEstimates_.set(index, value);
    }
    /**
     * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
     */
    private void addOrderTimeEstimates(SelectedLocationProto.MapOrderTimeEstimates value) {
      value.getClass();
  ensureOrderTimeEstimatesIsMutable();
      orderTimeEstimates_.add(value);
    }
    /**
     * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
     */
    private void addOrderTimeEstimates(
        int index, SelectedLocationProto.MapOrderTimeEstimates value) {
      value.getClass();
  ensureOrderTimeEstimatesIsMutable();
      orderTimeEstimates_.add(index, value);
    }
    /**
     * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
     */
    private void addAllOrderTimeEstimates(
        java.lang.Iterable<? extends SelectedLocationProto.MapOrderTimeEstimates> values) {
      ensureOrderTimeEstimatesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, orderTimeEstimates_);
    }
    /**
     * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
     */
    private void clearOrderTimeEstimates() {
      orderTimeEstimates_ = emptyProtobufList();
    }
    /**
     * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
     */
    private void removeOrderTimeEstimates(int index) {
      ensureOrderTimeEstimatesIsMutable();
      orderTimeEstimates_.remove(index);
    }

    public static final int WEEKLYHOURS_FIELD_NUMBER = 12;
    private com.google.protobuf.Internal.ProtobufList<SelectedLocationProto.MapWeeklyHours> weeklyHours_;
    /**
     * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
     */
    @java.lang.Override
    public java.util.List<SelectedLocationProto.MapWeeklyHours> getWeeklyHoursList() {
      return weeklyHours_;
    }
    /**
     * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
     */
    public java.util.List<? extends SelectedLocationProto.MapWeeklyHoursOrBuilder> 
        getWeeklyHoursOrBuilderList() {
      return weeklyHours_;
    }
    /**
     * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
     */
    @java.lang.Override
    public int getWeeklyHoursCount() {
      return weeklyHours_.size();
    }
    /**
     * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
     */
    @java.lang.Override
    public SelectedLocationProto.MapWeeklyHours getWeeklyHours(int index) {
      return weeklyHours_.get(index);
    }
    /**
     * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
     */
    public SelectedLocationProto.MapWeeklyHoursOrBuilder getWeeklyHoursOrBuilder(
        int index) {
      return weeklyHours_.get(index);
    }
    private void ensureWeeklyHoursIsMutable() {
      com.google.protobuf.Internal.ProtobufList<SelectedLocationProto.MapWeeklyHours> tmp = weeklyHours_;
      if (!tmp.isModifiable()) {
        weeklyHours_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
     */
    private void setWeeklyHours(
        int index, SelectedLocationProto.MapWeeklyHours value) {
      value.getClass();
  ensureWeeklyHoursIsMutable();
      weeklyHours_.set(index, value);
    }
    /**
     * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
     */
    private void addWeeklyHours(SelectedLocationProto.MapWeeklyHours value) {
      value.getClass();
  ensureWeeklyHoursIsMutable();
      weeklyHours_.add(value);
    }
    /**
     * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
     */
    private void addWeeklyHours(
        int index, SelectedLocationProto.MapWeeklyHours value) {
      value.getClass();
  ensureWeeklyHoursIsMutable();
      weeklyHours_.add(index, value);
    }
    /**
     * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
     */
    private void addAllWeeklyHours(
        java.lang.Iterable<? extends SelectedLocationProto.MapWeeklyHours> values) {
      ensureWeeklyHoursIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, weeklyHours_);
    }
    /**
     * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
     */
    private void clearWeeklyHours() {
      weeklyHours_ = emptyProtobufList();
    }
    /**
     * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
     */
    private void removeWeeklyHours(int index) {
      ensureWeeklyHoursIsMutable();
      weeklyHours_.remove(index);
    }

    public static final int OPENINGAT_FIELD_NUMBER = 13;
    private long openingAt_;
    /**
     * <code>int64 openingAt = 13;</code>
     */
    @java.lang.Override
    public long getOpeningAt() {
      return openingAt_;
    }
    /**
     * <code>int64 openingAt = 13;</code>
     */
    private void setOpeningAt(long value) {
      
      openingAt_ = value;
    }
    /**
     * <code>int64 openingAt = 13;</code>
     */
    private void clearOpeningAt() {
      
      openingAt_ = 0L;
    }

    public static final int CLOSINGAT_FIELD_NUMBER = 14;
    private long closingAt_;
    /**
     * <code>int64 closingAt = 14;</code>
     */
    @java.lang.Override
    public long getClosingAt() {
      return closingAt_;
    }
    /**
     * <code>int64 closingAt = 14;</code>
     */
    private void setClosingAt(long value) {
      
      closingAt_ = value;
    }
    /**
     * <code>int64 closingAt = 14;</code>
     */
    private void clearClosingAt() {
      
      closingAt_ = 0L;
    }

    public static final int ISASAPAVAILABLE_FIELD_NUMBER = 15;
    private boolean isAsapAvailable_;
    /**
     * <code>bool isAsapAvailable = 15;</code>
     */
    @java.lang.Override
    public boolean getIsAsapAvailable() {
      return isAsapAvailable_;
    }
    /**
     * <code>bool isAsapAvailable = 15;</code>
     */
    private void setIsAsapAvailable(boolean value) {
      
      isAsapAvailable_ = value;
    }
    /**
     * <code>bool isAsapAvailable = 15;</code>
     */
    private void clearIsAsapAvailable() {
      
      isAsapAvailable_ = false;
    }

    public static final int TIMEZONE_FIELD_NUMBER = 16;
    private java.lang.String timeZone_;
    /**
     * <code>string timeZone = 16;</code>
     */
    @java.lang.Override
    public java.lang.String getTimeZone() {
      return timeZone_;
    }
    /**
     * <code>string timeZone = 16;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTimeZoneBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(timeZone_);
    }
    /**
     * <code>string timeZone = 16;</code>
     */
    private void setTimeZone(
        java.lang.String value) {
      value.getClass();
    
      timeZone_ = value;
    }
    /**
     * <code>string timeZone = 16;</code>
     */
    private void clearTimeZone() {
      
      timeZone_ = getDefaultInstance().getTimeZone();
    }
    /**
     * <code>string timeZone = 16;</code>
     */
    private void setTimeZoneBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      timeZone_ = value.toStringUtf8();
      
    }

    public static final int SUBTITLE_FIELD_NUMBER = 17;
    private java.lang.String subtitle_;
    /**
     * <code>string subtitle = 17;</code>
     */
    @java.lang.Override
    public java.lang.String getSubtitle() {
      return subtitle_;
    }
    /**
     * <code>string subtitle = 17;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSubtitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(subtitle_);
    }
    /**
     * <code>string subtitle = 17;</code>
     */
    private void setSubtitle(
        java.lang.String value) {
      value.getClass();
    
      subtitle_ = value;
    }
    /**
     * <code>string subtitle = 17;</code>
     */
    private void clearSubtitle() {
      
      subtitle_ = getDefaultInstance().getSubtitle();
    }
    /**
     * <code>string subtitle = 17;</code>
     */
    private void setSubtitleBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      subtitle_ = value.toStringUtf8();
      
    }

    public static final int SERVICETYPEORDERLABEL_FIELD_NUMBER = 18;
    private java.lang.String serviceTypeOrderLabel_;
    /**
     * <code>string serviceTypeOrderLabel = 18;</code>
     */
    @java.lang.Override
    public java.lang.String getServiceTypeOrderLabel() {
      return serviceTypeOrderLabel_;
    }
    /**
     * <code>string serviceTypeOrderLabel = 18;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getServiceTypeOrderLabelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(serviceTypeOrderLabel_);
    }
    /**
     * <code>string serviceTypeOrderLabel = 18;</code>
     */
    private void setServiceTypeOrderLabel(
        java.lang.String value) {
      value.getClass();
    
      serviceTypeOrderLabel_ = value;
    }
    /**
     * <code>string serviceTypeOrderLabel = 18;</code>
     */
    private void clearServiceTypeOrderLabel() {
      
      serviceTypeOrderLabel_ = getDefaultInstance().getServiceTypeOrderLabel();
    }
    /**
     * <code>string serviceTypeOrderLabel = 18;</code>
     */
    private void setServiceTypeOrderLabelBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      serviceTypeOrderLabel_ = value.toStringUtf8();
      
    }

    public static final int PROMOTEXT_FIELD_NUMBER = 19;
    private java.lang.String promoText_;
    /**
     * <code>string promoText = 19;</code>
     */
    @java.lang.Override
    public java.lang.String getPromoText() {
      return promoText_;
    }
    /**
     * <code>string promoText = 19;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPromoTextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(promoText_);
    }
    /**
     * <code>string promoText = 19;</code>
     */
    private void setPromoText(
        java.lang.String value) {
      value.getClass();
    
      promoText_ = value;
    }
    /**
     * <code>string promoText = 19;</code>
     */
    private void clearPromoText() {
      
      promoText_ = getDefaultInstance().getPromoText();
    }
    /**
     * <code>string promoText = 19;</code>
     */
    private void setPromoTextBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      promoText_ = value.toStringUtf8();
      
    }

    public static final int LOCATIONLINKS_FIELD_NUMBER = 20;
    private com.google.protobuf.Internal.ProtobufList<SelectedLocationProto.LocationLink> locationLinks_;
    /**
     * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
     */
    @java.lang.Override
    public java.util.List<SelectedLocationProto.LocationLink> getLocationLinksList() {
      return locationLinks_;
    }
    /**
     * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
     */
    public java.util.List<? extends SelectedLocationProto.LocationLinkOrBuilder> 
        getLocationLinksOrBuilderList() {
      return locationLinks_;
    }
    /**
     * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
     */
    @java.lang.Override
    public int getLocationLinksCount() {
      return locationLinks_.size();
    }
    /**
     * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
     */
    @java.lang.Override
    public SelectedLocationProto.LocationLink getLocationLinks(int index) {
      return locationLinks_.get(index);
    }
    /**
     * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
     */
    public SelectedLocationProto.LocationLinkOrBuilder getLocationLinksOrBuilder(
        int index) {
      return locationLinks_.get(index);
    }
    private void ensureLocationLinksIsMutable() {
      com.google.protobuf.Internal.ProtobufList<SelectedLocationProto.LocationLink> tmp = locationLinks_;
      if (!tmp.isModifiable()) {
        locationLinks_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
     */
    private void setLocationLinks(
        int index, SelectedLocationProto.LocationLink value) {
      value.getClass();
  ensureLocationLinksIsMutable();
      locationLinks_.set(index, value);
    }
    /**
     * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
     */
    private void addLocationLinks(SelectedLocationProto.LocationLink value) {
      value.getClass();
  ensureLocationLinksIsMutable();
      locationLinks_.add(value);
    }
    /**
     * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
     */
    private void addLocationLinks(
        int index, SelectedLocationProto.LocationLink value) {
      value.getClass();
  ensureLocationLinksIsMutable();
      locationLinks_.add(index, value);
    }
    /**
     * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
     */
    private void addAllLocationLinks(
        java.lang.Iterable<? extends SelectedLocationProto.LocationLink> values) {
      ensureLocationLinksIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, locationLinks_);
    }
    /**
     * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
     */
    private void clearLocationLinks() {
      locationLinks_ = emptyProtobufList();
    }
    /**
     * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
     */
    private void removeLocationLinks(int index) {
      ensureLocationLinksIsMutable();
      locationLinks_.remove(index);
    }

    public static final int ICON_FIELD_NUMBER = 21;
    private java.lang.String icon_;
    /**
     * <code>string icon = 21;</code>
     */
    @java.lang.Override
    public java.lang.String getIcon() {
      return icon_;
    }
    /**
     * <code>string icon = 21;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIconBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(icon_);
    }
    /**
     * <code>string icon = 21;</code>
     */
    private void setIcon(
        java.lang.String value) {
      value.getClass();
    
      icon_ = value;
    }
    /**
     * <code>string icon = 21;</code>
     */
    private void clearIcon() {
      
      icon_ = getDefaultInstance().getIcon();
    }
    /**
     * <code>string icon = 21;</code>
     */
    private void setIconBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      icon_ = value.toStringUtf8();
      
    }

    public static SelectedLocationProto.LocationItem parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.LocationItem parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.LocationItem parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.LocationItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.LocationItem parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelectedLocationProto.LocationItem parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelectedLocationProto.LocationItem parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.LocationItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.LocationItem parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.LocationItem parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelectedLocationProto.LocationItem parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelectedLocationProto.LocationItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SelectedLocationProto.LocationItem prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SelectedLocationProto.LocationItem}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SelectedLocationProto.LocationItem, Builder> implements
        // @@protoc_insertion_point(builder_implements:SelectedLocationProto.LocationItem)
        SelectedLocationProto.LocationItemOrBuilder {
      // Construct using SelectedLocationProto.LocationItem.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string id = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder clearId() {  copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>string name = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 2;</code>
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 2;</code>
       */
      public Builder clearName() {  copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 2;</code>
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>string phoneNumber = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getPhoneNumber() {
        return instance.getPhoneNumber();
      }
      /**
       * <code>string phoneNumber = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPhoneNumberBytes() {
        return instance.getPhoneNumberBytes();
      }
      /**
       * <code>string phoneNumber = 3;</code>
       */
      public Builder setPhoneNumber(
          java.lang.String value) {
        copyOnWrite();
        instance.setPhoneNumber(value);
        return this;
      }
      /**
       * <code>string phoneNumber = 3;</code>
       */
      public Builder clearPhoneNumber() {  copyOnWrite();
        instance.clearPhoneNumber();
        return this;
      }
      /**
       * <code>string phoneNumber = 3;</code>
       */
      public Builder setPhoneNumberBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPhoneNumberBytes(value);
        return this;
      }

      /**
       * <code>bool isOpen = 4;</code>
       */
      @java.lang.Override
      public boolean getIsOpen() {
        return instance.getIsOpen();
      }
      /**
       * <code>bool isOpen = 4;</code>
       */
      public Builder setIsOpen(boolean value) {
        copyOnWrite();
        instance.setIsOpen(value);
        return this;
      }
      /**
       * <code>bool isOpen = 4;</code>
       */
      public Builder clearIsOpen() {  copyOnWrite();
        instance.clearIsOpen();
        return this;
      }

      /**
       * <code>bool isDeliveryEnabled = 5;</code>
       */
      @java.lang.Override
      public boolean getIsDeliveryEnabled() {
        return instance.getIsDeliveryEnabled();
      }
      /**
       * <code>bool isDeliveryEnabled = 5;</code>
       */
      public Builder setIsDeliveryEnabled(boolean value) {
        copyOnWrite();
        instance.setIsDeliveryEnabled(value);
        return this;
      }
      /**
       * <code>bool isDeliveryEnabled = 5;</code>
       */
      public Builder clearIsDeliveryEnabled() {  copyOnWrite();
        instance.clearIsDeliveryEnabled();
        return this;
      }

      /**
       * <code>bool isPickupEnabled = 6;</code>
       */
      @java.lang.Override
      public boolean getIsPickupEnabled() {
        return instance.getIsPickupEnabled();
      }
      /**
       * <code>bool isPickupEnabled = 6;</code>
       */
      public Builder setIsPickupEnabled(boolean value) {
        copyOnWrite();
        instance.setIsPickupEnabled(value);
        return this;
      }
      /**
       * <code>bool isPickupEnabled = 6;</code>
       */
      public Builder clearIsPickupEnabled() {  copyOnWrite();
        instance.clearIsPickupEnabled();
        return this;
      }

      /**
       * <code>string todayHours = 8;</code>
       */
      @java.lang.Override
      public java.lang.String getTodayHours() {
        return instance.getTodayHours();
      }
      /**
       * <code>string todayHours = 8;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTodayHoursBytes() {
        return instance.getTodayHoursBytes();
      }
      /**
       * <code>string todayHours = 8;</code>
       */
      public Builder setTodayHours(
          java.lang.String value) {
        copyOnWrite();
        instance.setTodayHours(value);
        return this;
      }
      /**
       * <code>string todayHours = 8;</code>
       */
      public Builder clearTodayHours() {  copyOnWrite();
        instance.clearTodayHours();
        return this;
      }
      /**
       * <code>string todayHours = 8;</code>
       */
      public Builder setTodayHoursBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTodayHoursBytes(value);
        return this;
      }

      /**
       * <code>.SelectedLocationProto.Address address = 9;</code>
       */
      @java.lang.Override
      public boolean hasAddress() {
        return instance.hasAddress();
      }
      /**
       * <code>.SelectedLocationProto.Address address = 9;</code>
       */
      @java.lang.Override
      public SelectedLocationProto.Address getAddress() {
        return instance.getAddress();
      }
      /**
       * <code>.SelectedLocationProto.Address address = 9;</code>
       */
      public Builder setAddress(SelectedLocationProto.Address value) {
        copyOnWrite();
        instance.setAddress(value);
        return this;
      }
      /**
       * <code>.SelectedLocationProto.Address address = 9;</code>
       */
      public Builder setAddress(
          SelectedLocationProto.Address.Builder builderForValue) {
        copyOnWrite();
        instance.setAddress(builderForValue.build());
        return this;
      }
      /**
       * <code>.SelectedLocationProto.Address address = 9;</code>
       */
      public Builder mergeAddress(SelectedLocationProto.Address value) {
        copyOnWrite();
        instance.mergeAddress(value);
        return this;
      }
      /**
       * <code>.SelectedLocationProto.Address address = 9;</code>
       */
      public Builder clearAddress() {  copyOnWrite();
        instance.clearAddress();
        return this;
      }

      /**
       * <code>float distanceFromAddressInMiles = 10;</code>
       */
      @java.lang.Override
      public float getDistanceFromAddressInMiles() {
        return instance.getDistanceFromAddressInMiles();
      }
      /**
       * <code>float distanceFromAddressInMiles = 10;</code>
       */
      public Builder setDistanceFromAddressInMiles(float value) {
        copyOnWrite();
        instance.setDistanceFromAddressInMiles(value);
        return this;
      }
      /**
       * <code>float distanceFromAddressInMiles = 10;</code>
       */
      public Builder clearDistanceFromAddressInMiles() {  copyOnWrite();
        instance.clearDistanceFromAddressInMiles();
        return this;
      }

      /**
       * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
       */
      @java.lang.Override
      public java.util.List<SelectedLocationProto.MapOrderTimeEstimates> getOrderTimeEstimatesList() {
        return java.util.Collections.unmodifiableList(
            instance.getOrderTimeEstimatesList());
      }
      /**
       * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
       */
      @java.lang.Override
      public int getOrderTimeEstimatesCount() {
        return instance.getOrderTimeEstimatesCount();
      }
      /**
       * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
       */
      @java.lang.Override
      public SelectedLocationProto.MapOrderTimeEstimates getOrderTimeEstimates(int index) {
        return instance.getOrderTimeEstimates(index);
      }
      /**
       * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
       */
      public Builder setOrderTimeEstimates(
          int index, SelectedLocationProto.MapOrderTimeEstimates value) {
        copyOnWrite();
        instance.setOrderTimeEstimates(index, value);
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
       */
      public Builder setOrderTimeEstimates(
          int index, SelectedLocationProto.MapOrderTimeEstimates.Builder builderForValue) {
        copyOnWrite();
        instance.setOrderTimeEstimates(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
       */
      public Builder addOrderTimeEstimates(SelectedLocationProto.MapOrderTimeEstimates value) {
        copyOnWrite();
        instance.addOrderTimeEstimates(value);
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
       */
      public Builder addOrderTimeEstimates(
          int index, SelectedLocationProto.MapOrderTimeEstimates value) {
        copyOnWrite();
        instance.addOrderTimeEstimates(index, value);
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
       */
      public Builder addOrderTimeEstimates(
          SelectedLocationProto.MapOrderTimeEstimates.Builder builderForValue) {
        copyOnWrite();
        instance.addOrderTimeEstimates(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
       */
      public Builder addOrderTimeEstimates(
          int index, SelectedLocationProto.MapOrderTimeEstimates.Builder builderForValue) {
        copyOnWrite();
        instance.addOrderTimeEstimates(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
       */
      public Builder addAllOrderTimeEstimates(
          java.lang.Iterable<? extends SelectedLocationProto.MapOrderTimeEstimates> values) {
        copyOnWrite();
        instance.addAllOrderTimeEstimates(values);
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
       */
      public Builder clearOrderTimeEstimates() {  copyOnWrite();
        instance.clearOrderTimeEstimates();
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
       */
      public Builder removeOrderTimeEstimates(int index) {
        copyOnWrite();
        instance.removeOrderTimeEstimates(index);
        return this;
      }

      /**
       * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
       */
      @java.lang.Override
      public java.util.List<SelectedLocationProto.MapWeeklyHours> getWeeklyHoursList() {
        return java.util.Collections.unmodifiableList(
            instance.getWeeklyHoursList());
      }
      /**
       * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
       */
      @java.lang.Override
      public int getWeeklyHoursCount() {
        return instance.getWeeklyHoursCount();
      }
      /**
       * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
       */
      @java.lang.Override
      public SelectedLocationProto.MapWeeklyHours getWeeklyHours(int index) {
        return instance.getWeeklyHours(index);
      }
      /**
       * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
       */
      public Builder setWeeklyHours(
          int index, SelectedLocationProto.MapWeeklyHours value) {
        copyOnWrite();
        instance.setWeeklyHours(index, value);
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
       */
      public Builder setWeeklyHours(
          int index, SelectedLocationProto.MapWeeklyHours.Builder builderForValue) {
        copyOnWrite();
        instance.setWeeklyHours(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
       */
      public Builder addWeeklyHours(SelectedLocationProto.MapWeeklyHours value) {
        copyOnWrite();
        instance.addWeeklyHours(value);
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
       */
      public Builder addWeeklyHours(
          int index, SelectedLocationProto.MapWeeklyHours value) {
        copyOnWrite();
        instance.addWeeklyHours(index, value);
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
       */
      public Builder addWeeklyHours(
          SelectedLocationProto.MapWeeklyHours.Builder builderForValue) {
        copyOnWrite();
        instance.addWeeklyHours(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
       */
      public Builder addWeeklyHours(
          int index, SelectedLocationProto.MapWeeklyHours.Builder builderForValue) {
        copyOnWrite();
        instance.addWeeklyHours(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
       */
      public Builder addAllWeeklyHours(
          java.lang.Iterable<? extends SelectedLocationProto.MapWeeklyHours> values) {
        copyOnWrite();
        instance.addAllWeeklyHours(values);
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
       */
      public Builder clearWeeklyHours() {  copyOnWrite();
        instance.clearWeeklyHours();
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
       */
      public Builder removeWeeklyHours(int index) {
        copyOnWrite();
        instance.removeWeeklyHours(index);
        return this;
      }

      /**
       * <code>int64 openingAt = 13;</code>
       */
      @java.lang.Override
      public long getOpeningAt() {
        return instance.getOpeningAt();
      }
      /**
       * <code>int64 openingAt = 13;</code>
       */
      public Builder setOpeningAt(long value) {
        copyOnWrite();
        instance.setOpeningAt(value);
        return this;
      }
      /**
       * <code>int64 openingAt = 13;</code>
       */
      public Builder clearOpeningAt() {  copyOnWrite();
        instance.clearOpeningAt();
        return this;
      }

      /**
       * <code>int64 closingAt = 14;</code>
       */
      @java.lang.Override
      public long getClosingAt() {
        return instance.getClosingAt();
      }
      /**
       * <code>int64 closingAt = 14;</code>
       */
      public Builder setClosingAt(long value) {
        copyOnWrite();
        instance.setClosingAt(value);
        return this;
      }
      /**
       * <code>int64 closingAt = 14;</code>
       */
      public Builder clearClosingAt() {  copyOnWrite();
        instance.clearClosingAt();
        return this;
      }

      /**
       * <code>bool isAsapAvailable = 15;</code>
       */
      @java.lang.Override
      public boolean getIsAsapAvailable() {
        return instance.getIsAsapAvailable();
      }
      /**
       * <code>bool isAsapAvailable = 15;</code>
       */
      public Builder setIsAsapAvailable(boolean value) {
        copyOnWrite();
        instance.setIsAsapAvailable(value);
        return this;
      }
      /**
       * <code>bool isAsapAvailable = 15;</code>
       */
      public Builder clearIsAsapAvailable() {  copyOnWrite();
        instance.clearIsAsapAvailable();
        return this;
      }

      /**
       * <code>string timeZone = 16;</code>
       */
      @java.lang.Override
      public java.lang.String getTimeZone() {
        return instance.getTimeZone();
      }
      /**
       * <code>string timeZone = 16;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTimeZoneBytes() {
        return instance.getTimeZoneBytes();
      }
      /**
       * <code>string timeZone = 16;</code>
       */
      public Builder setTimeZone(
          java.lang.String value) {
        copyOnWrite();
        instance.setTimeZone(value);
        return this;
      }
      /**
       * <code>string timeZone = 16;</code>
       */
      public Builder clearTimeZone() {  copyOnWrite();
        instance.clearTimeZone();
        return this;
      }
      /**
       * <code>string timeZone = 16;</code>
       */
      public Builder setTimeZoneBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTimeZoneBytes(value);
        return this;
      }

      /**
       * <code>string subtitle = 17;</code>
       */
      @java.lang.Override
      public java.lang.String getSubtitle() {
        return instance.getSubtitle();
      }
      /**
       * <code>string subtitle = 17;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSubtitleBytes() {
        return instance.getSubtitleBytes();
      }
      /**
       * <code>string subtitle = 17;</code>
       */
      public Builder setSubtitle(
          java.lang.String value) {
        copyOnWrite();
        instance.setSubtitle(value);
        return this;
      }
      /**
       * <code>string subtitle = 17;</code>
       */
      public Builder clearSubtitle() {  copyOnWrite();
        instance.clearSubtitle();
        return this;
      }
      /**
       * <code>string subtitle = 17;</code>
       */
      public Builder setSubtitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSubtitleBytes(value);
        return this;
      }

      /**
       * <code>string serviceTypeOrderLabel = 18;</code>
       */
      @java.lang.Override
      public java.lang.String getServiceTypeOrderLabel() {
        return instance.getServiceTypeOrderLabel();
      }
      /**
       * <code>string serviceTypeOrderLabel = 18;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getServiceTypeOrderLabelBytes() {
        return instance.getServiceTypeOrderLabelBytes();
      }
      /**
       * <code>string serviceTypeOrderLabel = 18;</code>
       */
      public Builder setServiceTypeOrderLabel(
          java.lang.String value) {
        copyOnWrite();
        instance.setServiceTypeOrderLabel(value);
        return this;
      }
      /**
       * <code>string serviceTypeOrderLabel = 18;</code>
       */
      public Builder clearServiceTypeOrderLabel() {  copyOnWrite();
        instance.clearServiceTypeOrderLabel();
        return this;
      }
      /**
       * <code>string serviceTypeOrderLabel = 18;</code>
       */
      public Builder setServiceTypeOrderLabelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setServiceTypeOrderLabelBytes(value);
        return this;
      }

      /**
       * <code>string promoText = 19;</code>
       */
      @java.lang.Override
      public java.lang.String getPromoText() {
        return instance.getPromoText();
      }
      /**
       * <code>string promoText = 19;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPromoTextBytes() {
        return instance.getPromoTextBytes();
      }
      /**
       * <code>string promoText = 19;</code>
       */
      public Builder setPromoText(
          java.lang.String value) {
        copyOnWrite();
        instance.setPromoText(value);
        return this;
      }
      /**
       * <code>string promoText = 19;</code>
       */
      public Builder clearPromoText() {  copyOnWrite();
        instance.clearPromoText();
        return this;
      }
      /**
       * <code>string promoText = 19;</code>
       */
      public Builder setPromoTextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPromoTextBytes(value);
        return this;
      }

      /**
       * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
       */
      @java.lang.Override
      public java.util.List<SelectedLocationProto.LocationLink> getLocationLinksList() {
        return java.util.Collections.unmodifiableList(
            instance.getLocationLinksList());
      }
      /**
       * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
       */
      @java.lang.Override
      public int getLocationLinksCount() {
        return instance.getLocationLinksCount();
      }
      /**
       * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
       */
      @java.lang.Override
      public SelectedLocationProto.LocationLink getLocationLinks(int index) {
        return instance.getLocationLinks(index);
      }
      /**
       * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
       */
      public Builder setLocationLinks(
          int index, SelectedLocationProto.LocationLink value) {
        copyOnWrite();
        instance.setLocationLinks(index, value);
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
       */
      public Builder setLocationLinks(
          int index, SelectedLocationProto.LocationLink.Builder builderForValue) {
        copyOnWrite();
        instance.setLocationLinks(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
       */
      public Builder addLocationLinks(SelectedLocationProto.LocationLink value) {
        copyOnWrite();
        instance.addLocationLinks(value);
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
       */
      public Builder addLocationLinks(
          int index, SelectedLocationProto.LocationLink value) {
        copyOnWrite();
        instance.addLocationLinks(index, value);
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
       */
      public Builder addLocationLinks(
          SelectedLocationProto.LocationLink.Builder builderForValue) {
        copyOnWrite();
        instance.addLocationLinks(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
       */
      public Builder addLocationLinks(
          int index, SelectedLocationProto.LocationLink.Builder builderForValue) {
        copyOnWrite();
        instance.addLocationLinks(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
       */
      public Builder addAllLocationLinks(
          java.lang.Iterable<? extends SelectedLocationProto.LocationLink> values) {
        copyOnWrite();
        instance.addAllLocationLinks(values);
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
       */
      public Builder clearLocationLinks() {  copyOnWrite();
        instance.clearLocationLinks();
        return this;
      }
      /**
       * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
       */
      public Builder removeLocationLinks(int index) {
        copyOnWrite();
        instance.removeLocationLinks(index);
        return this;
      }

      /**
       * <code>string icon = 21;</code>
       */
      @java.lang.Override
      public java.lang.String getIcon() {
        return instance.getIcon();
      }
      /**
       * <code>string icon = 21;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIconBytes() {
        return instance.getIconBytes();
      }
      /**
       * <code>string icon = 21;</code>
       */
      public Builder setIcon(
          java.lang.String value) {
        copyOnWrite();
        instance.setIcon(value);
        return this;
      }
      /**
       * <code>string icon = 21;</code>
       */
      public Builder clearIcon() {  copyOnWrite();
        instance.clearIcon();
        return this;
      }
      /**
       * <code>string icon = 21;</code>
       */
      public Builder setIconBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIconBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SelectedLocationProto.LocationItem)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SelectedLocationProto.LocationItem();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "id_",
              "name_",
              "phoneNumber_",
              "isOpen_",
              "isDeliveryEnabled_",
              "isPickupEnabled_",
              "todayHours_",
              "address_",
              "distanceFromAddressInMiles_",
              "orderTimeEstimates_",
              SelectedLocationProto.MapOrderTimeEstimates.class,
              "weeklyHours_",
              SelectedLocationProto.MapWeeklyHours.class,
              "openingAt_",
              "closingAt_",
              "isAsapAvailable_",
              "timeZone_",
              "subtitle_",
              "serviceTypeOrderLabel_",
              "promoText_",
              "locationLinks_",
              SelectedLocationProto.LocationLink.class,
              "icon_",
            };
            java.lang.String info =
                "\u0000\u0014\u0000\u0000\u0001\u0015\u0014\u0000\u0003\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208\u0004\u0007\u0005\u0007\u0006\u0007\b\u0208\t\t\n\u0001\u000b\u001b" +
                "\f\u001b\r\u0002\u000e\u0002\u000f\u0007\u0010\u0208\u0011\u0208\u0012\u0208\u0013" +
                "\u0208\u0014\u001b\u0015\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SelectedLocationProto.LocationItem> parser = PARSER;
          if (parser == null) {
            synchronized (SelectedLocationProto.LocationItem.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SelectedLocationProto.LocationItem>(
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


    // @@protoc_insertion_point(class_scope:SelectedLocationProto.LocationItem)
    private static final SelectedLocationProto.LocationItem DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SelectedLocationProto.LocationItem();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SelectedLocationProto.LocationItem.class, DEFAULT_INSTANCE);
    }

    public static SelectedLocationProto.LocationItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SelectedLocationProto.LocationItem> PARSER;

    public static com.google.protobuf.Parser<SelectedLocationProto.LocationItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LocationItemOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SelectedLocationProto.LocationItem)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     */
    java.lang.String getId();
    /**
     * <code>string id = 1;</code>
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>string name = 2;</code>
     */
    java.lang.String getName();
    /**
     * <code>string name = 2;</code>
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>string phoneNumber = 3;</code>
     */
    java.lang.String getPhoneNumber();
    /**
     * <code>string phoneNumber = 3;</code>
     */
    com.google.protobuf.ByteString
        getPhoneNumberBytes();

    /**
     * <code>bool isOpen = 4;</code>
     */
    boolean getIsOpen();

    /**
     * <code>bool isDeliveryEnabled = 5;</code>
     */
    boolean getIsDeliveryEnabled();

    /**
     * <code>bool isPickupEnabled = 6;</code>
     */
    boolean getIsPickupEnabled();

    /**
     * <code>string todayHours = 8;</code>
     */
    java.lang.String getTodayHours();
    /**
     * <code>string todayHours = 8;</code>
     */
    com.google.protobuf.ByteString
        getTodayHoursBytes();

    /**
     * <code>.SelectedLocationProto.Address address = 9;</code>
     */
    boolean hasAddress();
    /**
     * <code>.SelectedLocationProto.Address address = 9;</code>
     */
    SelectedLocationProto.Address getAddress();

    /**
     * <code>float distanceFromAddressInMiles = 10;</code>
     */
    float getDistanceFromAddressInMiles();

    /**
     * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
     */
    java.util.List<SelectedLocationProto.MapOrderTimeEstimates> 
        getOrderTimeEstimatesList();
    /**
     * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
     */
    SelectedLocationProto.MapOrderTimeEstimates getOrderTimeEstimates(int index);
    /**
     * <code>repeated .SelectedLocationProto.MapOrderTimeEstimates orderTimeEstimates = 11;</code>
     */
    int getOrderTimeEstimatesCount();

    /**
     * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
     */
    java.util.List<SelectedLocationProto.MapWeeklyHours> 
        getWeeklyHoursList();
    /**
     * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
     */
    SelectedLocationProto.MapWeeklyHours getWeeklyHours(int index);
    /**
     * <code>repeated .SelectedLocationProto.MapWeeklyHours weeklyHours = 12;</code>
     */
    int getWeeklyHoursCount();

    /**
     * <code>int64 openingAt = 13;</code>
     */
    long getOpeningAt();

    /**
     * <code>int64 closingAt = 14;</code>
     */
    long getClosingAt();

    /**
     * <code>bool isAsapAvailable = 15;</code>
     */
    boolean getIsAsapAvailable();

    /**
     * <code>string timeZone = 16;</code>
     */
    java.lang.String getTimeZone();
    /**
     * <code>string timeZone = 16;</code>
     */
    com.google.protobuf.ByteString
        getTimeZoneBytes();

    /**
     * <code>string subtitle = 17;</code>
     */
    java.lang.String getSubtitle();
    /**
     * <code>string subtitle = 17;</code>
     */
    com.google.protobuf.ByteString
        getSubtitleBytes();

    /**
     * <code>string serviceTypeOrderLabel = 18;</code>
     */
    java.lang.String getServiceTypeOrderLabel();
    /**
     * <code>string serviceTypeOrderLabel = 18;</code>
     */
    com.google.protobuf.ByteString
        getServiceTypeOrderLabelBytes();

    /**
     * <code>string promoText = 19;</code>
     */
    java.lang.String getPromoText();
    /**
     * <code>string promoText = 19;</code>
     */
    com.google.protobuf.ByteString
        getPromoTextBytes();

    /**
     * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
     */
    java.util.List<SelectedLocationProto.LocationLink> 
        getLocationLinksList();
    /**
     * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
     */
    SelectedLocationProto.LocationLink getLocationLinks(int index);
    /**
     * <code>repeated .SelectedLocationProto.LocationLink locationLinks = 20;</code>
     */
    int getLocationLinksCount();

    /**
     * <code>string icon = 21;</code>
     */
    java.lang.String getIcon();
    /**
     * <code>string icon = 21;</code>
     */
    com.google.protobuf.ByteString
        getIconBytes();
  }
}
