package messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends jb.i_2 implements jb.q_2 {
    public static jb.r_2 PARSER = new jb.b_2() {
        public ItemList a(jb.e_2 paramCodedInputStream, jb.g_2 paramExtensionRegistryLite) throws jb.k_2 {
            return new ItemList(paramCodedInputStream, paramExtensionRegistryLite);
        }
    };
    public static final ItemList DEFAULT_INSTANCE = new ItemList(true);
    public List items;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public final jb.d_2 unknownFields;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public ItemList(jb.e_2 paramCodedInputStream, jb.g_2 paramExtensionRegistryLite) throws jb.k_2 {
        initFields();
        jb.d_2.b_2 localBuilder = jb.d_2.m();
        jb.f_2 localCodedOutputStream = jb.f_2.I(localBuilder, 1);
        boolean bool = false;
        int mutable_bitField0_ = 0;
        try {
            while (!bool) {
                int tag = paramCodedInputStream.J();
                if (tag != 0) {
                    // field 1, length-delimited: one more item
                    if (tag == 10) {
                        if ((mutable_bitField0_ & 0x1) != 1) {
                            this.items = new ArrayList();
                            mutable_bitField0_ |= 0x1;
                        }
                        this.items.add(paramCodedInputStream.t(Item.PARSER, paramExtensionRegistryLite));
                        continue;
                    }
                    if (p(paramCodedInputStream, localCodedOutputStream, paramExtensionRegistryLite, tag))
                        continue;
                }
                bool = true;
            }
        } catch (jb.k_2 localInvalidProtocolBufferException) {
            throw localInvalidProtocolBufferException.i(this);
        } catch (IOException localIOException) {
            throw new jb.k_2(localIOException.getMessage()).i(this);
        } finally {
            if ((mutable_bitField0_ & 0x1) == 1)
                this.items = Collections.unmodifiableList(this.items);
            try {
                localCodedOutputStream.H();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = localBuilder.w();
            }
            m();
        }
    }

    public ItemList(jb.i_2.b_2 paramBuilder) {
        super(paramBuilder);
        this.unknownFields = paramBuilder.j();
    }

    public ItemList(boolean paramBoolean) {
        this.unknownFields = jb.d_2.a;
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(ItemList paramItemList) {
        return newBuilder().mergeFrom(paramItemList);
    }

    @Override
    public Builder g() {
        return newBuilder();
    }

    @Override
    public Builder d() {
        return newBuilder(this);
    }

    @Override
    public void e(jb.f_2 paramCodedOutputStream) {
        f();
        for (int i = 0; ; i++) {
            if (i >= this.items.size()) {
                paramCodedOutputStream.h0(this.unknownFields);
                return;
            }
            paramCodedOutputStream.c0(1, (jb.p_2) this.items.get(i));
        }
    }

    public int getItemsCount() {
        return this.items.size();
    }

    public List getItemsList() {
        return this.items;
    }

    @Override
    public int f() {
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
            j += jb.f_2.r(1, (jb.p_2) this.items.get(k));
        }
    }

    public final void initFields() {
        this.items = Collections.emptyList();
    }

    @Override
    public final boolean h() {
        byte b = this.memoizedIsInitialized;
        if (b == 1)
            return true;
        if (b == 0)
            return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    public static final class Builder extends jb.i_2.b_2 implements jb.q_2 {
        public int bitField0;
        public List items = Collections.emptyList();

        public Builder() {
            maybeForceBuilderInitialization();
        }

        public static Builder create() {
            return new Builder();
        }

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
            return create().mergeFrom(buildPartial());
        }

        @Override
        public ItemList a() {
            ItemList localItemList = buildPartial();
            if (!localItemList.h()) {
                throw jb.a_2.a_3.i(localItemList);
            }
            return localItemList;
        }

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
        public Builder k(jb.i_2 paramMessage) {
            return mergeFrom((ItemList) paramMessage);
        }

        public Builder mergeFrom(ItemList paramItemList) {
            if (paramItemList == ItemList.getDefaultInstance()) {
                return this;
            }
            if (!paramItemList.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = paramItemList.items;
                    this.bitField0 &= -2;
                } else {
                    ensureItemsIsMutable();
                    this.items.addAll(paramItemList.items);
                }
            }
            l(j().b(paramItemList.unknownFields));
            return this;
        }

        @Override
        public Builder K(jb.e_2 paramCodedInputStream, jb.g_2 paramExtensionRegistryLite) throws jb.k_2 {
            ItemList localItemList = null;
            try {
                localItemList = (ItemList) PARSER.a(paramCodedInputStream, paramExtensionRegistryLite);
            } catch (jb.k_2 localInvalidProtocolBufferException) {
                localItemList = (ItemList) localInvalidProtocolBufferException.a();
                throw localInvalidProtocolBufferException;
            } finally {
                if (localItemList != null)
                    mergeFrom(localItemList);
            }
            return this;
        }
    }
}
