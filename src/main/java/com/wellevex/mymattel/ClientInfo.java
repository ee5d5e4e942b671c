/*
 * Holds one optional int field plus extensions and unknown fields, and converts it to and from a
 * tag-based wire format. Parsing sets bit 1 of bitField0_ when field 1 arrives. getSerializedSize
 * and writeTo emit the field only when that bit is set, followed by the extensions and the saved
 * unknown bytes. The Builder gathers values through mergeFrom or mergeFromStream and makes
 * instances with buildPartial or build. Size and initialization results are cached on first use,
 * so later changes to fields are not reflected in them.
 */
package com.wellevex.mymattel;

import java.io.IOException;

public final class ClientInfo extends MessageBase.ExtendableMessage<ClientInfo> {
   /**
    * Each parse runs the stream constructor with a null marker.
    */
   public static Parser<ClientInfo> PARSER = new AbstractParser() {
      @Override
      public Object parsePartialFrom(WireInput input, ExtensionRegistry extensionRegistry) throws ParseFailure {
         return new ClientInfo(input, extensionRegistry, null);
      }
   };
   public static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
   /**
    * Cached isInitialized answer: -1 means unchecked, 0 false, 1 true.
    */
   public byte memoizedIsInitialized = -1;
   public int memoizedSize = -1;
   public final ByteString3 unknownFields;
   public int value_;
   /**
    * Bit 1 marks field 1 as present, so an explicit 0 is still written while an absent field is
    * skipped.
    */
   public int bitField0_;

   static {
      ClientInfo.DEFAULT_INSTANCE.value_ = 0;
   }

   // Reads field 1 (value_); any other tag goes to the extensions or the unknown fields.
   public ClientInfo(WireInput input, ExtensionRegistry extensionRegistry, BuildMarker marker) throws ParseFailure {
      this.value_ = 0;
      ByteString3.ByteStringOutput unknownFieldsOutput = ByteString3.newOutput();
      WireOutput unknownFieldsWriter = WireOutput.newInstance(unknownFieldsOutput, 1);
      boolean done = false;

      try {
         while(!done) {
            int tag = input.readTag();
            switch(tag) {
               case 0:
                  done = true;
                  break;
               // Tag 8 is field 1 shifted left three bits with wire type 0, a varint; tag 0 above
               // ends reading.
               case 8:
                  this.bitField0_ = this.bitField0_ | 1;
                  this.value_ = input.readInt32();
                  break;
               default:
                  boolean parsed = this.parseUnknownField(input, unknownFieldsWriter, extensionRegistry, tag);
                  // A false result from parseUnknownField stops the loop.
                  if(!parsed) {
                     done = true;
                  }
            }
         }
      } catch (ParseFailure e) {
         // The partial message rides on the exception so mergeFromStream can keep what was read.
         e.unfinishedMessage = this;
         throw e;
      } catch (IOException e) {
         ParseFailure exception = new ParseFailure(e.getMessage());
         exception.unfinishedMessage = this;
         throw exception;
      } finally {
         // Runs on success and on failure, so the final unknownFields is always assigned and the
         // extensions are frozen even for an unfinished message.
         try {
            unknownFieldsWriter.flush();
         } catch (IOException e) {
            // whatever was written so far is kept below
         } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
         }

         super.extensions.makeImmutable();
      }
   }

   @Override
   public MessageType getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public MessageType.Builder toBuilder() {
      Builder builder = new Builder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public MessageType.Builder newBuilderForType() {
      return new Builder();
   }

   public ClientInfo(MessageBase.ExtendableBuilder builder, BuildMarker marker) {
      super(builder);
      this.unknownFields = builder.unknownFields;
   }

   public ClientInfo() {
      this.unknownFields = ByteString3.EMPTY;
   }

   @Override
   public final boolean isInitialized() {
      // Only extensions are checked; value_ never makes a message uninitialized.
      byte initialized = this.memoizedIsInitialized;
      if(initialized == 1) {
         return true;
      } else if(initialized == 0) {
         return false;
      } else if(!this.extensionsInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         // Example: with bit 1 set, the size is field 1's int32 entry plus the extension bytes
         // plus the raw unknown bytes; with the bit clear, field 1 adds nothing.
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += WireOutput.computeInt32Size(1, this.value_);
         }

         size += this.getExtensionsSerializedSize();
         size += this.unknownFields.size();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(WireOutput output) {
      this.getSerializedSize();
      MessageBase.ExtendableMessage<ClientInfo>.ExtensionWriter extensionWriter = this.newExtensionWriter();
      if((this.bitField0_ & 1) == 1) {
         output.writeInt32(1, this.value_);
      }

      // Extensions follow field 1, with 200 as the writeUntil limit, and the unknown bytes go
      // last, unchanged.
      extensionWriter.writeUntil(200, output);
      output.writeBytes(this.unknownFields);
   }

   /**
    * Mutable collector for field 1, extensions and unknown fields; each build call makes a new
    * ClientInfo from its current state.
    */
   public static final class Builder extends MessageBase.ExtendableBuilder {
      public int bitField0_;
      public int value_;

      @Override
      public MessageBase.BuilderBase cloneBuilder() {
         ClientInfo.Builder builder = new ClientInfo.Builder();
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      public ClientInfo buildPartial() {
         ClientInfo result = new ClientInfo(this, (BuildMarker) null);
         int resultBits = 0;
         if((this.bitField0_ & 1) == 1) {
            // Only bit 1 is carried over; value_ is copied regardless, so an unset builder yields
            // value_ 0 with the bit clear.
            resultBits = 0 | 1;
         }

         result.value_ = this.value_;
         result.bitField0_ = resultBits;
         return result;
      }

      public ClientInfo.Builder mergeFromStream(WireInput input, ExtensionRegistry extensionRegistry) throws ParseFailure {
         ClientInfo parsedMessage = null;

         try {
            parsedMessage = (ClientInfo) ClientInfo.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (ParseFailure e) {
            parsedMessage = (ClientInfo) e.unfinishedMessage;
            throw e;
         } finally {
            // Runs even after a ParseFailure, merging the partial message taken from the exception
            // before it propagates, so fields read before the error stay in this builder.
            if(parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public ClientInfo.Builder mergeFrom(ClientInfo other) {
         if(other == ClientInfo.DEFAULT_INSTANCE) {
            return this;
         } else {
            // A set field in other replaces this value and an unset one leaves it; unknown bytes
            // are appended after the existing ones.
            if((other.bitField0_ & 1) == 1) {
               int otherValue = other.value_;
               this.bitField0_ |= 1;
               this.value_ = otherValue;
            }

            this.mergeExtensions(other);
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
            return this;
         }
      }

      @Override
      public MessageType build() {
         ClientInfo res = this.buildPartial();
         // Use buildPartial to skip this extension check.
         if(!res.isInitialized()) {
            throw new NotInitializedException();
         } else {
            return res;
         }
      }

      @Override
      public Object clone() {
         ClientInfo.Builder builder = new ClientInfo.Builder();
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      @Override
      public MessageBase.BuilderBase mergeFromMessage(MessageBase other) {
         this.mergeFrom((ClientInfo) other);
         return this;
      }

      @Override
      public MergeFrom.Builder mergeFromCoded(WireInput input, ExtensionRegistry extensionRegistry) throws ParseFailure {
         this.mergeFromStream(input, extensionRegistry);
         return this;
      }

      @Override
      public MessageType.Builder mergeFromInput(WireInput input, ExtensionRegistry extensionRegistry) throws ParseFailure {
         this.mergeFromStream(input, extensionRegistry);
         return this;
      }
   }
}
