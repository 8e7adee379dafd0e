/*
 * Defines a GraphQL query that fetches one getTvProBravovik record by id through the Apollo
 * Android API. A caller creates it with an id, either directly or through Builder, and the client
 * sends queryDocument together with the id that Variables marshals. responseFieldMapper returns a
 * Data.Mapper, which reads the "getTvProBravovik" object and hands its fields to
 * GetTvProBravovik.Mapper. Data and GetTvProBravovik are immutable value holders whose marshallers
 * write fields back by the same FIELDS indexes the mappers read from. Both cache their toString
 * and hashCode results in volatile fields the first time those methods are called.
 */
package com.amazonaws.amplify.generated.graphql;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import type.CustomType;

public final class GetTvProBravovikQuery implements Query {
    /**
     * Shared instance returned by name(); its string matches the operation name written in
     * queryDocument.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetTvProBravovik";
        }
    };
    /**
     * Set once by the constructor and never null, because the constructor rejects a null id first.
     */
    public final Variables variables;

    /**
     * The null check runs here and also in Builder.build, so both creation paths enforce the
     * non-null ID! variable that the query declares.
     */
    public GetTvProBravovikQuery(String id) {
        Utils.checkNotNull(id, "id == null");
        this.variables = new Variables(id);
    }
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each field selected under getTvProBravovik has a matching entry in GetTvProBravovik.FIELDS.
     * A field added here must also be added to FIELDS, the constructor, the Mapper and the
     * marshaller, or it is never read into the result.
     */
    public String queryDocument() {
        return "query GetTvProBravovik($id: ID!) {\n  getTvProBravovik(id: $id) {\n    __typename\n    id\n    config1\n    config2\n    config3\n    config4\n    config5\n    config6\n    config7\n    config8\n    config9\n    config10\n    createdAt\n    updatedAt\n  }\n}";
    }

    /**
     * Returns the same fixed identifier string for every instance, whatever id the variables hold.
     */
    public String operationId() {
        return "efb89682bed42b210985f76c2900efe91e15e2b96783cc16c943a4dfcbdd3a43";
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public Variables variables() {
        return this.variables;
    }

    public ResponseFieldMapper  responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * The cast assumes the data came from Data.Mapper, and any other Operation.Data type throws
     * ClassCastException here; adapt then returns the object unchanged.
     */
    public Object wrapData(Operation.Data data) {
        return adapt((Data) data);
    }

    public Data adapt(Data data) {
        return data;
    }

    public static class Data
            implements Operation.Data {
        /**
         * The single object field takes an "id" argument whose kind is Variable and whose
         * variableName is "id", so it is bound to $id. The true flag marks the field optional,
         * which is why getTvProBravovik may be null.
         */
        public static final ResponseField[] FIELDS = {ResponseField
                .forObject("getTvProBravovik", "getTvProBravovik", new UnmodifiableMapBuilder(1).put("id", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.emptyList())};
        /**
         * Null when the response carries no record for the requested id, since FIELDS[0] is
         * optional.
         */
        public final GetTvProBravovikQuery.GetTvProBravovik getTvProBravovik;
        /**
         * The three cache fields are volatile so other threads see them once set; a race between
         * threads only computes the same value twice.
         */
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        public Data(GetTvProBravovikQuery.GetTvProBravovik getTvProBravovik) {
            this.getTvProBravovik = getTvProBravovik;
        }

        public GetTvProBravovikQuery.GetTvProBravovik getGetTvProBravovik() {
            return this.getTvProBravovik;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes a null marshaller when the record is absent, mirroring the optional
                    // field.
                    writer.writeObject(FIELDS[0], getTvProBravovik != null ? getTvProBravovik.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{getTvProBravovik=" + this.getTvProBravovik + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Data)) {
                return false;
            } else {
                Data that = (Data) o;
                // Two Data objects are equal when both records are null or when the records are
                // equal.
                return this.getTvProBravovik == null ? that.getTvProBravovik == null : this.getTvProBravovik.equals(that.getTvProBravovik);
            }
        }

        /**
         * With a null record the hash is 1 × 1000003 ^ 0 = 1000003. $hashCode is written before
         * $hashCodeMemoized, so a thread that sees the flag set also sees the stored value.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.getTvProBravovik == null ? 0 : this.getTvProBravovik.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * One nested mapper is created per Mapper and reused by every map call.
             */
            public final GetTvProBravovikQuery.GetTvProBravovik.Mapper getTvProBravovikFieldMapper = new GetTvProBravovikQuery.GetTvProBravovik.Mapper();

            public Mapper() {
            }

            public GetTvProBravovikQuery.Data map(ResponseReader reader) {
                // The anonymous ObjectReader handles the nested object's own fields by passing the
                // nested reader to the shared field mapper.
                GetTvProBravovikQuery.GetTvProBravovik getTvProBravovik = (GetTvProBravovikQuery.GetTvProBravovik)reader.readObject(GetTvProBravovikQuery.Data.FIELDS[0], new ResponseReader.ObjectReader() {
                    public GetTvProBravovikQuery.GetTvProBravovik read(ResponseReader reader) {
                        return getTvProBravovikFieldMapper.map(reader);
                    }
                });
                return new GetTvProBravovikQuery.Data(getTvProBravovik);
            }
        }
    }

    /**
     * Holds the id twice: as idValue for the input marshaller and as an entry in valueMap for
     * map-based access.
     */
    public static final class Variables extends Operation.Variables {
        public final String idValue;
        /**
         * LinkedHashMap keeps insertion order. The field is transient, so Java serialization skips
         * it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public Variables(String id) {
            this.idValue = id;
            this.valueMap.put("id", id);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    // The ID variable is sent through writeString under the same "id" key used in
                    // valueMap.
                    writer.writeString("id",  idValue);
                }
            };
        }

        public Map<String, Object> valueMap() {
            // Callers get a read-only view that cannot change the underlying map.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Immutable record of the fourteen fields selected in queryDocument, each checked non-null
     * when constructed.
     */
    public static class GetTvProBravovik {
        /**
         * Index order is __typename, id, config1 to config10, createdAt, updatedAt, and the
         * marshaller and Mapper both address fields by these positions. Every field is
         * non-optional (false). id uses CustomType.ID and the two timestamps use
         * CustomType.AWSDATETIME, so they go through custom-type reads and writes but are held as
         * Strings.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("config1", "config1", null, false, Collections.emptyList()), ResponseField.forString("config2", "config2", null, false, Collections.emptyList()), ResponseField.forString("config3", "config3", null, false, Collections.emptyList()), ResponseField.forString("config4", "config4", null, false, Collections.emptyList()), ResponseField.forString("config5", "config5", null, false, Collections.emptyList()), ResponseField.forString("config6", "config6", null, false, Collections.emptyList()), ResponseField.forString("config7", "config7", null, false, Collections.emptyList()), ResponseField.forString("config8", "config8", null, false, Collections.emptyList()), ResponseField.forString("config9", "config9", null, false, Collections.emptyList()), ResponseField.forString("config10", "config10", null, false, Collections.emptyList()), ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.AWSDATETIME, Collections.emptyList()), ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.AWSDATETIME, Collections.emptyList())};
        public final String typename;
        /**
         * Holds the response field named "id".
         */
        public final String itemId;
        public final String config1;
        public final String config2;
        public final String config3;
        public final String config4;
        public final String config5;
        public final String config6;
        public final String config7;
        public final String config8;
        public final String config9;
        public final String config10;
        public final String createdAt;
        public final String updatedAt;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        /**
         * Parameters follow FIELDS order, which Mapper.map relies on when passing values by
         * position. Any null argument fails Utils.checkNotNull with the message naming that field.
         */
        public GetTvProBravovik(String typename, String id, String config1, String config2, String config3, String config4, String config5, String config6, String config7, String config8, String config9, String config10, String createdAt, String updatedAt) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.itemId = (String) Utils.checkNotNull(id, "id == null");
            this.config1 = (String) Utils.checkNotNull(config1, "config1 == null");
            this.config2 = (String) Utils.checkNotNull(config2, "config2 == null");
            this.config3 = (String) Utils.checkNotNull(config3, "config3 == null");
            this.config4 = (String) Utils.checkNotNull(config4, "config4 == null");
            this.config5 = (String) Utils.checkNotNull(config5, "config5 == null");
            this.config6 = (String) Utils.checkNotNull(config6, "config6 == null");
            this.config7 = (String) Utils.checkNotNull(config7, "config7 == null");
            this.config8 = (String) Utils.checkNotNull(config8, "config8 == null");
            this.config9 = (String) Utils.checkNotNull(config9, "config9 == null");
            this.config10 = (String) Utils.checkNotNull(config10, "config10 == null");
            this.createdAt = (String) Utils.checkNotNull(createdAt, "createdAt == null");
            this.updatedAt = (String) Utils.checkNotNull(updatedAt, "updatedAt == null");
        }

        /**
         * Only config1 to config4 have getters; the other values are read through the public final
         * fields.
         */
        public String getConfig1() {
            return config1;
        }
        public String getConfig2() {
            return config2;
        }
        public String getConfig3() {
            return config3;
        }
        public String getConfig4() {
            return config4;
        }

        /**
         * Each value is written to the same FIELDS index it is read from. Custom-type entries are
         * cast to CustomTypeField so writeCustom can use their type.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetTvProBravovik.FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetTvProBravovik.FIELDS[1], itemId);
                    writer.writeString(GetTvProBravovik.FIELDS[2], config1);
                    writer.writeString(GetTvProBravovik.FIELDS[3], config2);
                    writer.writeString(GetTvProBravovik.FIELDS[4], config3);
                    writer.writeString(GetTvProBravovik.FIELDS[5], config4);
                    writer.writeString(GetTvProBravovik.FIELDS[6], config5);
                    writer.writeString(GetTvProBravovik.FIELDS[7], config6);
                    writer.writeString(GetTvProBravovik.FIELDS[8], config7);
                    writer.writeString(GetTvProBravovik.FIELDS[9], config8);
                    writer.writeString(GetTvProBravovik.FIELDS[10], config9);
                    writer.writeString(GetTvProBravovik.FIELDS[11], config10);
                    writer.writeCustom((ResponseField.CustomTypeField) GetTvProBravovik.FIELDS[12], createdAt);
                    writer.writeCustom((ResponseField.CustomTypeField) GetTvProBravovik.FIELDS[13], updatedAt);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GetTvProBravovik{__typename=" + this.typename + ", id=" + this.itemId + ", config1=" + this.config1 + ", config2=" + this.config2 + ", config3=" + this.config3 + ", config4=" + this.config4 + ", config5=" + this.config5 + ", config6=" + this.config6 + ", config7=" + this.config7 + ", config8=" + this.config8 + ", config9=" + this.config9 + ", config10=" + this.config10 + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetTvProBravovik)) {
                return false;
            } else {
                GetTvProBravovik that = (GetTvProBravovik)o;
                // Calls equals directly on each field because the constructor guarantees none of
                // them is null.
                return this.typename.equals(that.typename) && this.itemId.equals(that.itemId) && this.config1.equals(that.config1) && this.config2.equals(that.config2) && this.config3.equals(that.config3) && this.config4.equals(that.config4) && this.config5.equals(that.config5) && this.config6.equals(that.config6) && this.config7.equals(that.config7) && this.config8.equals(that.config8) && this.config9.equals(that.config9) && this.config10.equals(that.config10) && this.createdAt.equals(that.createdAt) && this.updatedAt.equals(that.updatedAt);
            }
        }

        /**
         * Each of the fourteen fields applies h = (h × 1000003) ^ field.hashCode(), starting from
         * h = 1. The first step gives 1000003 ^ typename.hashCode(), and the next multiplies that
         * by 1000003 again. int multiplication wraps on overflow, which only mixes the bits
         * further.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.itemId.hashCode();
                h *= 1000003;
                h ^= this.config1.hashCode();
                h *= 1000003;
                h ^= this.config2.hashCode();
                h *= 1000003;
                h ^= this.config3.hashCode();
                h *= 1000003;
                h ^= this.config4.hashCode();
                h *= 1000003;
                h ^= this.config5.hashCode();
                h *= 1000003;
                h ^= this.config6.hashCode();
                h *= 1000003;
                h ^= this.config7.hashCode();
                h *= 1000003;
                h ^= this.config8.hashCode();
                h *= 1000003;
                h ^= this.config9.hashCode();
                h *= 1000003;
                h ^= this.config10.hashCode();
                h *= 1000003;
                h ^= this.createdAt.hashCode();
                h *= 1000003;
                h ^= this.updatedAt.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            public Mapper() {
            }

            /**
             * Reads every field by FIELDS index and passes the values in constructor parameter
             * order; custom-type results are cast to String. A null value read for any field makes
             * the constructor's check fail.
             */
            public GetTvProBravovikQuery.GetTvProBravovik map(ResponseReader reader) {
                return new GetTvProBravovikQuery.GetTvProBravovik(reader.readString(GetTvProBravovik.FIELDS[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetTvProBravovik.FIELDS[1]), reader.readString(GetTvProBravovik.FIELDS[2]), reader.readString(GetTvProBravovik.FIELDS[3]), reader.readString(GetTvProBravovik.FIELDS[4]), reader.readString(GetTvProBravovik.FIELDS[5]), reader.readString(GetTvProBravovik.FIELDS[6]), reader.readString(GetTvProBravovik.FIELDS[7]), reader.readString(GetTvProBravovik.FIELDS[8]), reader.readString(GetTvProBravovik.FIELDS[9]), reader.readString(GetTvProBravovik.FIELDS[10]), reader.readString(GetTvProBravovik.FIELDS[11]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetTvProBravovik.FIELDS[12]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetTvProBravovik.FIELDS[13]));
            }
        }
    }

    /**
     * Lets the id be set separately from construction; idValue stays null until setId is called.
     */
    public static final class Builder {
        public String idValue;

        public Builder() {
        }

        public Builder setId(String id) {
            this.idValue = id;
            return this;
        }

        public GetTvProBravovikQuery build() {
            // Fails early with the same message the query constructor would produce for a missing
            // id.
            Utils.checkNotNull(idValue, "id == null");
            return new GetTvProBravovikQuery(idValue);
        }
    }
}
