package com.synotix.app.order.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class CookiesProto extends GeneratedMessageLite<CookiesProto, CookiesProto.Builder> implements CookiesProtoOrBuilder {
  private CookiesProto() {
  }

  public interface CookieOrBuilder extends MessageLiteOrBuilder {
    
    String getName();

    ByteString getNameBytes();

    
    String getValue();

    ByteString getValueBytes();

    
    long getExpiresAt();

    
    String getDomain();

    ByteString getDomainBytes();
  }

  
  public static final class Cookie extends GeneratedMessageLite<Cookie, Cookie.Builder> implements CookieOrBuilder {
    private Cookie() {
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_ = "";
    @Override
    public String getName() {
      return name_;
    }
    @Override
    public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    private void setName(
        String value) {
      value.getClass();
      name_ = value;
    }
    private void clearName() {

      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private String value_ = "";
    @Override
    public String getValue() {
      return value_;
    }
    @Override
    public ByteString getValueBytes() {
      return ByteString.copyFromUtf8(value_);
    }
    private void setValue(
        String value) {
      value.getClass();
      value_ = value;
    }
    private void clearValue() {

      value_ = getDefaultInstance().getValue();
    }
    private void setValueBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      value_ = value.toStringUtf8();
    }

    public static final int EXPIRESAT_FIELD_NUMBER = 3;
    private long expiresAt_;
    @Override
    public long getExpiresAt() {
      return expiresAt_;
    }
    private void setExpiresAt(long value) {
      
      expiresAt_ = value;
    }
    private void clearExpiresAt() {
      
      expiresAt_ = 0L;
    }

    public static final int DOMAIN_FIELD_NUMBER = 4;
    private String domain_ = "";
    @Override
    public String getDomain() {
      return domain_;
    }
    @Override
    public ByteString getDomainBytes() {
      return ByteString.copyFromUtf8(domain_);
    }
    private void setDomain(
        String value) {
      value.getClass();
      domain_ = value;
    }
    private void clearDomain() {

      domain_ = getDefaultInstance().getDomain();
    }
    private void setDomainBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      domain_ = value.toStringUtf8();
    }

    public static Cookie parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Cookie parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Cookie parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Cookie parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Cookie parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Cookie parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Cookie parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Cookie parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Cookie parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Cookie parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Cookie parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Cookie parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Cookie prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Cookie, Builder> implements
        CookieOrBuilder {
      
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public String getName() {
        return instance.getName();
      }
      @Override
      public ByteString getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      @Override
      public String getValue() {
        return instance.getValue();
      }
      @Override
      public ByteString getValueBytes() {
        return instance.getValueBytes();
      }
      public Builder setValue(
          String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      public Builder setValueBytes(
          ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }

      @Override
      public long getExpiresAt() {
        return instance.getExpiresAt();
      }
      public Builder setExpiresAt(long value) {
        copyOnWrite();
        instance.setExpiresAt(value);
        return this;
      }
      public Builder clearExpiresAt() {
        copyOnWrite();
        instance.clearExpiresAt();
        return this;
      }

      @Override
      public String getDomain() {
        return instance.getDomain();
      }
      @Override
      public ByteString getDomainBytes() {
        return instance.getDomainBytes();
      }
      public Builder setDomain(
          String value) {
        copyOnWrite();
        instance.setDomain(value);
        return this;
      }
      public Builder clearDomain() {
        copyOnWrite();
        instance.clearDomain();
        return this;
      }
      public Builder setDomainBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDomainBytes(value);
        return this;
      }

      
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Cookie();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "name_",
              "value_",
              "expiresAt_",
              "domain_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003" +
                "\u0003\u0004Ȉ";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Cookie> parser = PARSER;
          if (parser == null) {
            synchronized (Cookie.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Cookie>(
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

    
    private static final Cookie DEFAULT_INSTANCE;
    static {
      Cookie defaultInstance = new Cookie();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Cookie.class, defaultInstance);
    }

    public static Cookie getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Cookie> PARSER;

    public static com.google.protobuf.Parser<Cookie> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int COOKIES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Cookie> cookies_ = emptyProtobufList();
  @Override
  public List<Cookie> getCookiesList() {
    return cookies_;
  }
  public List<? extends CookieOrBuilder>
      getCookiesOrBuilderList() {
    return cookies_;
  }
  @Override
  public int getCookiesCount() {
    return cookies_.size();
  }
  @Override
  public Cookie getCookies(int index) {
    return cookies_.get(index);
  }
  public CookieOrBuilder getCookiesOrBuilder(
      int index) {
    return cookies_.get(index);
  }
  private void ensureCookiesIsMutable() {
    Internal.ProtobufList<Cookie> tmp = cookies_;
    if (!tmp.isModifiable()) {
      cookies_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setCookies(
      int index, Cookie value) {
    value.getClass();
  ensureCookiesIsMutable();
    cookies_.set(index, value);
  }
  private void addCookies(Cookie value) {
    value.getClass();
  ensureCookiesIsMutable();
    cookies_.add(value);
  }
  private void addCookies(
      int index, Cookie value) {
    value.getClass();
  ensureCookiesIsMutable();
    cookies_.add(index, value);
  }
  private void addAllCookies(
      Iterable<? extends Cookie> values) {
    ensureCookiesIsMutable();
    AbstractMessageLite.addAll(
        values, cookies_);
  }
  private void clearCookies() {
    cookies_ = emptyProtobufList();
  }
  private void removeCookies(int index) {
    ensureCookiesIsMutable();
    cookies_.remove(index);
  }

  public static CookiesProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CookiesProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CookiesProto parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CookiesProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CookiesProto parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CookiesProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CookiesProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CookiesProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CookiesProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CookiesProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CookiesProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CookiesProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CookiesProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CookiesProto, Builder> implements
      CookiesProtoOrBuilder {
    
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public List<Cookie> getCookiesList() {
      return Collections.unmodifiableList(
          instance.getCookiesList());
    }
    @Override
    public int getCookiesCount() {
      return instance.getCookiesCount();
    }
    @Override
    public Cookie getCookies(int index) {
      return instance.getCookies(index);
    }
    public Builder setCookies(
        int index, Cookie value) {
      copyOnWrite();
      instance.setCookies(index, value);
      return this;
    }
    public Builder setCookies(
        int index, Cookie.Builder builderForValue) {
      copyOnWrite();
      instance.setCookies(index,
          builderForValue.build());
      return this;
    }
    public Builder addCookies(Cookie value) {
      copyOnWrite();
      instance.addCookies(value);
      return this;
    }
    public Builder addCookies(
        int index, Cookie value) {
      copyOnWrite();
      instance.addCookies(index, value);
      return this;
    }
    public Builder addCookies(
        Cookie.Builder builderForValue) {
      copyOnWrite();
      instance.addCookies(builderForValue.build());
      return this;
    }
    public Builder addCookies(
        int index, Cookie.Builder builderForValue) {
      copyOnWrite();
      instance.addCookies(index, builderForValue.build());
      return this;
    }
    public Builder addAllCookies(
        Iterable<? extends Cookie> values) {
      copyOnWrite();
      instance.addAllCookies(values);
      return this;
    }
    public Builder clearCookies() {
      copyOnWrite();
      instance.clearCookies();
      return this;
    }
    public Builder removeCookies(int index) {
      copyOnWrite();
      instance.removeCookies(index);
      return this;
    }

    
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CookiesProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "cookies_",
            Cookie.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CookiesProto> parser = PARSER;
        if (parser == null) {
          synchronized (CookiesProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CookiesProto>(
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


  private static final CookiesProto DEFAULT_INSTANCE;
  static {
    CookiesProto defaultInstance = new CookiesProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CookiesProto.class, defaultInstance);
  }

  public static CookiesProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CookiesProto> PARSER;

  public static com.google.protobuf.Parser<CookiesProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
