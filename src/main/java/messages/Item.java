/*
 * Parses a protocol-buffer lite message without decoding any of its fields. The stream constructor
 * copies every tag and field body into unknownFields until the input ends or an end-group tag
 * appears. writeTo then emits those bytes unchanged, so parsing and writing again reproduces the
 * input. PARSER, the Builder's stream mergeFrom and the constructors all feed that single
 * ByteString, and Builder.mergeFrom grows it by concatenation.
 */
package messages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

// One entry of ItemList (field 1). ItemList reads none of its fields, so all of them are kept as unknown fields.
public final class Item extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Builder.mergeFrom parses through this field, so the stream constructor below is the single
     * parsing path.
     */
    public static Parser PARSER = new AbstractParser() {
        public Item parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
            return new Item(paramCodedInputStream, paramExtensionRegistryLite);
        }
    };
    /**
     * Built with the boolean constructor, so it holds no bytes and serializes to zero length.
     */
    public static final Item DEFAULT_INSTANCE = new Item(true);
    public final ByteString unknownFields;

    public Item(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
        ByteString.Output localBuilder = ByteString.newOutput();
        // With a buffer size of 1, little is held in memory, but whatever remains buffered reaches
        // localBuilder only through the flush in the finally block.
        CodedOutputStream localCodedOutputStream = CodedOutputStream.newInstance(localBuilder, 1);
        boolean bool = false;
        try {
            while (!bool) {
                int tag = paramCodedInputStream.readTag();
                // readTag gives 0 at the end of input, and parseUnknownField copies the field into
                // localCodedOutputStream but returns false on an end-group tag, so either case
                // ends the loop.
                if (tag != 0 && parseUnknownField(paramCodedInputStream, localCodedOutputStream, paramExtensionRegistryLite, tag))
                    continue;
                bool = true;
            }
        } catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
            // The finally block runs before the exception leaves, so the attached unfinished Item
            // already holds every field copied before the error, and Builder.mergeFrom keeps those
            // fields.
            throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
        } catch (IOException localIOException) {
            throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
        } finally {
            try {
                localCodedOutputStream.flush();
            } catch (IOException ignored) {
            } finally {
                // Placed in an inner finally so that the final field is assigned even when
                // flushing throws.
                this.unknownFields = localBuilder.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    public Item(GeneratedMessageLite.Builder paramBuilder) {
        super(paramBuilder);
        this.unknownFields = paramBuilder.getUnknownFields();
    }

    public Item(boolean paramBoolean) {
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public Item getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public Builder toBuilder() {
        return new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException {
        getSerializedSize();
        // The stored bytes carry their own tags, so nothing else is written; for example, a varint
        // field 1 holding 150 is kept and written as the three bytes 08 96 01, and
        // getSerializedSize gives 3.
        paramCodedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        return this.unknownFields.size();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        @Override
        public Item getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder clone() {
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public Item build() {
            return buildPartial();
        }

        public Item buildPartial() {
            return new Item(this);
        }

        @Override
        public Builder mergeFrom(GeneratedMessageLite paramMessage) {
            // Appending the other message's bytes follows protobuf merge rules: when the result is
            // parsed, repeated fields accumulate and the last copy of a scalar field wins.
            setUnknownFields(getUnknownFields().concat(((Item) paramMessage).unknownFields));
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
            Item localItem = null;
            try {
                localItem = (Item) PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
            } catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
                // The partial Item is merged in the finally block before the exception is
                // rethrown, so fields read before the error stay in this builder.
                localItem = (Item) localInvalidProtocolBufferException.getUnfinishedMessage();
                throw localInvalidProtocolBufferException;
            } finally {
                if (localItem != null)
                    mergeFrom(localItem);
            }
            return this;
        }
    }
}
