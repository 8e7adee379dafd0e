/*
 * Protocol Buffers lite message that holds a repeated field 1 of Item messages and keeps
 * unrecognized fields as raw bytes. Parsing goes through PARSER into the stream constructor, which
 * reads tags until the end of input and then makes the collected item list unmodifiable. writeTo
 * emits each item as field 1, followed by the unknown bytes, and the serialized size is cached
 * after it is first computed. Builder gathers items through merges and hands its list to each
 * built message. Bit 0 of bitField0 tracks whether the builder owns a private copy of the list,
 * which decides whether the list must be copied before it is changed.
 */
package messages;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Each parse builds a new ItemList through the stream constructor; parsePartialFrom does not
     * check initialization.
     */
    public static Parser PARSER = new AbstractParser() {
        public ItemList parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
            return new ItemList(paramCodedInputStream, paramExtensionRegistryLite);
        }
    };
    /**
     * Shared empty message; Builder.mergeFrom recognizes it by identity and skips it.
     */
    public static final ItemList DEFAULT_INSTANCE = new ItemList(true);
    /**
     * Holds Item messages parsed with Item.PARSER. It is an empty list after initFields and an
     * unmodifiable list after parsing or building.
     */
    public List items;
    /**
     * -1 means not yet computed, 1 means initialized and 0 means not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize = -1;
    public final ByteString unknownFields;

    static {
        // Needed because the boolean constructor does not call initFields, so the default
        // instance's items would otherwise stay null.
        DEFAULT_INSTANCE.initFields();
    }

    public ItemList(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
        initFields();
        ByteString.Output localBuilder = ByteString.newOutput();
        // Unrecognized fields are copied into this buffer and become unknownFields when parsing
        // ends.
        CodedOutputStream localCodedOutputStream = CodedOutputStream.newInstance(localBuilder, 1);
        boolean bool = false;
        // Bit 0 is set once the shared empty list has been replaced by a mutable ArrayList.
        int mutable_bitField0_ = 0;
        try {
            while (!bool) {
                int tag = paramCodedInputStream.readTag();
                // A tag of 0 means the input has ended, which stops the loop.
                if (tag != 0) {
                    // field 1, length-delimited: one more item
                    if (tag == 10) {
                        // Tag 10 is (1 << 3) | 2. The first item swaps the shared empty list for
                        // an ArrayList, and later items are appended to that same list.
                        if ((mutable_bitField0_ & 0x1) != 1) {
                            this.items = new ArrayList();
                            mutable_bitField0_ |= 0x1;
                        }
                        this.items.add(paramCodedInputStream.readMessage(Item.PARSER, paramExtensionRegistryLite));
                        continue;
                    }
                    // parseUnknownField copies the field into the buffer and returns true. It
                    // returns false on an end-group tag, which also ends the loop.
                    if (parseUnknownField(paramCodedInputStream, localCodedOutputStream, paramExtensionRegistryLite, tag))
                        continue;
                }
                bool = true;
            }
        } catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
            // The partly parsed message is attached so callers such as Builder.mergeFrom can
            // recover the items read before the error.
            throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
        } catch (IOException localIOException) {
            throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so a partial message still gets an unmodifiable list
            // and its unknown bytes.
            if ((mutable_bitField0_ & 0x1) == 1)
                this.items = Collections.unmodifiableList(this.items);
            try {
                localCodedOutputStream.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = localBuilder.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by buildPartial, which sets items after this constructor returns.
     */
    public ItemList(GeneratedMessageLite.Builder paramBuilder) {
        super(paramBuilder);
        this.unknownFields = paramBuilder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE; items stays null until the static block calls initFields.
     */
    public ItemList(boolean paramBoolean) {
        this.unknownFields = ByteString.EMPTY;
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ItemList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(ItemList paramItemList) {
        return newBuilder().mergeFrom(paramItemList);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException {
        // Computes and caches the sizes of this message and its items before any of them are
        // written.
        getSerializedSize();
        for (int i = 0; ; i++) {
            if (i >= this.items.size()) {
                paramCodedOutputStream.writeRawBytes(this.unknownFields);
                return;
            }
            paramCodedOutputStream.writeMessage(1, (MessageLite) this.items.get(i));
        }
    }

    public int getItemsCount() {
        return this.items.size();
    }

    public List getItemsList() {
        return this.items;
    }

    @Override
    public int getSerializedSize() {
        // For example, two items whose computeMessageSize values are 5 and 4, plus 3 unknown
        // bytes, give 12. That total is stored, and later calls return it without recomputing.
        int i = this.memoizedSerializedSize;
        if (i != -1)
            return i;
        int j = 0;
        for (int k = 0; ; k++) {
            if (k >= this.items.size()) {
                j += this.unknownFields.size();
                this.memoizedSerializedSize = j;
                return j;
            }
            j += CodedOutputStream.computeMessageSize(1, (MessageLite) this.items.get(k));
        }
    }

    public final void initFields() {
        this.items = Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields to check, the first call caches 1 and returns true.
        byte b = this.memoizedIsInitialized;
        if (b == 1)
            return true;
        if (b == 0)
            return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        /**
         * Bit 0 set means items is an ArrayList this builder owns and may change. It is cleared
         * when the list is handed to a built message or borrowed from one.
         */
        public int bitField0;
        public List items = Collections.emptyList();

        public Builder() {
            maybeForceBuilderInitialization();
        }

        public static Builder create() {
            return new Builder();
        }

        @Override
        public ItemList getDefaultInstanceForType() {
            return ItemList.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Copies the list before the first change, so a list shared with a built message is never
         * modified.
         */
        public final void ensureItemsIsMutable() {
            if ((this.bitField0 & 0x1) != 1) {
                this.items = new ArrayList(this.items);
                this.bitField0 |= 1;
            }
        }

        public final void maybeForceBuilderInitialization() {
        }

        @Override
        public Builder clone() {
            // The partial build freezes the list, so this builder and the clone both copy it
            // before their next change.
            return create().mergeFrom(buildPartial());
        }

        @Override
        public ItemList build() {
            ItemList localItemList = buildPartial();
            if (!localItemList.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(localItemList);
            }
            return localItemList;
        }

        /**
         * Freezes the list and clears bit 0, so the next change through this builder copies the
         * list instead of altering the built message's list.
         */
        public ItemList buildPartial() {
            ItemList localItemList = new ItemList(this);
            int i = this.bitField0;
            if ((i & 0x1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -2;
            }
            localItemList.items = this.items;
            return localItemList;
        }

        @Override
        public Builder mergeFrom(GeneratedMessageLite paramMessage) {
            return mergeFrom((ItemList) paramMessage);
        }

        public Builder mergeFrom(ItemList paramItemList) {
            if (paramItemList == ItemList.getDefaultInstance()) {
                return this;
            }
            // If this builder has no items yet, it borrows the other list without copying.
            // Otherwise it copies its own list and appends, so [a] merged with [b, c] gives [a, b,
            // c]. Unknown bytes are concatenated in merge order.
            if (!paramItemList.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = paramItemList.items;
                    this.bitField0 &= -2;
                } else {
                    ensureItemsIsMutable();
                    this.items.addAll(paramItemList.items);
                }
            }
            setUnknownFields(getUnknownFields().concat(paramItemList.unknownFields));
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
            ItemList localItemList = null;
            try {
                localItemList = (ItemList) PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
            } catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
                localItemList = (ItemList) localInvalidProtocolBufferException.getUnfinishedMessage();
                throw localInvalidProtocolBufferException;
            } finally {
                if (localItemList != null)
                    mergeFrom(localItemList);
            }
            return this;
        }
    }
}
