package com.synotix.app.order.proto;

public interface CookiesProtoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:CookiesProto)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated .CookiesProto.Cookie cookies = 1;</code>
   */
  java.util.List<CookiesProto.Cookie>
      getCookiesList();
  /**
   * <code>repeated .CookiesProto.Cookie cookies = 1;</code>
   */
  CookiesProto.Cookie getCookies(int index);
  /**
   * <code>repeated .CookiesProto.Cookie cookies = 1;</code>
   */
  int getCookiesCount();
}
