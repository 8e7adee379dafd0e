package com.amazonaws.amplify.generated.graphql;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import q3.c_2;
import q3.e_2;
import q3.f_2;
import q3.g_2;
import q3.j_2;
import q3.k_2;
import q3.l_2;
import q3.m_2;
import q3.n_2;

public final class GetTvProBravovikQuery implements g_2 {
    public static final f_2 OPERATION_NAME = new f_2() {
        public String name() {
            return "GetTvProBravovik";
        }
    };
    public final Variables variables;

    public GetTvProBravovikQuery(String id) {
        s3.g_2.b(id, "id == null");
        this.variables = new Variables(id);
    }
    public static Builder builder() {
        return new Builder();
    }

    public String c() {
        return "query GetTvProBravovik($id: ID!) {\n  getTvProBravovik(id: $id) {\n    __typename\n    id\n    config1\n    config2\n    config3\n    config4\n    config5\n    config6\n    config7\n    config8\n    config9\n    config10\n    createdAt\n    updatedAt\n  }\n}";
    }

    public String a() {
        return "efb89682bed42b210985f76c2900efe91e15e2b96783cc16c943a4dfcbdd3a43";
    }

    public f_2 name() {
        return OPERATION_NAME;
    }

    public Variables e() {
        return this.variables;
    }

    public k_2  b() {
        return new Data.Mapper();
    }

    public Object d(e_2.a_2 data) {
        return adapt((Data) data);
    }

    public Data adapt(Data data) {
        return data;
    }

    public static class Data
            implements e_2.a_2 {
        public static final j_2[] FIELDS = {j_2
                .e("getTvProBravovik", "getTvProBravovik", new s3.f_2(1).b("id", new s3.f_2(2).b("kind", "Variable").b("variableName", "id").a()).a(), true, Collections.emptyList())};
        public final GetTvProBravovikQuery.GetTvProBravovik getTvProBravovik;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        public Data(GetTvProBravovikQuery.GetTvProBravovik getTvProBravovik) {
            this.getTvProBravovik = getTvProBravovik;
        }

        public GetTvProBravovikQuery.GetTvProBravovik getGetTvProBravovik() {
            return this.getTvProBravovik;
        }

        public l_2 a() {
            return new l_2() {
                public void a(n_2 writer) {
                    writer.a(FIELDS[0], getTvProBravovik != null ? getTvProBravovik.marshaller() : null);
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
                return this.getTvProBravovik == null ? that.getTvProBravovik == null : this.getTvProBravovik.equals(that.getTvProBravovik);
            }
        }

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

        public static final class Mapper implements k_2 {
            public final GetTvProBravovikQuery.GetTvProBravovik.Mapper getTvProBravovikFieldMapper = new GetTvProBravovikQuery.GetTvProBravovik.Mapper();

            public Mapper() {
            }

            public GetTvProBravovikQuery.Data a(m_2 reader) {
                GetTvProBravovikQuery.GetTvProBravovik getTvProBravovik = (GetTvProBravovikQuery.GetTvProBravovik)reader.a(GetTvProBravovikQuery.Data.FIELDS[0], new m_2.a_2() {
                    public GetTvProBravovikQuery.GetTvProBravovik a(m_2 reader) {
                        return getTvProBravovikFieldMapper.a(reader);
                    }
                });
                return new GetTvProBravovikQuery.Data(getTvProBravovik);
            }
        }
    }

    public static final class Variables extends e_2.b_2 {
        public final String idValue;
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public Variables(String id) {
            this.idValue = id;
            this.valueMap.put("id", id);
        }

        public q3.b_2 a() {
            return new q3.b_2() {
                public void a(c_2 writer) {
                    writer.a("id",  idValue);
                }
            };
        }

        public Map<String, Object> b() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static class GetTvProBravovik {
        public static final j_2[] FIELDS = new j_2[]{j_2.f("__typename", "__typename", null, false, Collections.emptyList()), j_2.d("id", "id", null, false, qd.a_2.ID, Collections.emptyList()), j_2.f("config1", "config1", null, false, Collections.emptyList()), j_2.f("config2", "config2", null, false, Collections.emptyList()), j_2.f("config3", "config3", null, false, Collections.emptyList()), j_2.f("config4", "config4", null, false, Collections.emptyList()), j_2.f("config5", "config5", null, false, Collections.emptyList()), j_2.f("config6", "config6", null, false, Collections.emptyList()), j_2.f("config7", "config7", null, false, Collections.emptyList()), j_2.f("config8", "config8", null, false, Collections.emptyList()), j_2.f("config9", "config9", null, false, Collections.emptyList()), j_2.f("config10", "config10", null, false, Collections.emptyList()), j_2.d("createdAt", "createdAt", null, false, qd.a_2.AWSDATETIME, Collections.emptyList()), j_2.d("updatedAt", "updatedAt", null, false, qd.a_2.AWSDATETIME, Collections.emptyList())};
        public final String typename;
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

        public GetTvProBravovik(String typename, String id, String config1, String config2, String config3, String config4, String config5, String config6, String config7, String config8, String config9, String config10, String createdAt, String updatedAt) {
            this.typename = (String) s3.g_2.b(typename, "__typename == null");
            this.itemId = (String) s3.g_2.b(id, "id == null");
            this.config1 = (String) s3.g_2.b(config1, "config1 == null");
            this.config2 = (String) s3.g_2.b(config2, "config2 == null");
            this.config3 = (String) s3.g_2.b(config3, "config3 == null");
            this.config4 = (String) s3.g_2.b(config4, "config4 == null");
            this.config5 = (String) s3.g_2.b(config5, "config5 == null");
            this.config6 = (String) s3.g_2.b(config6, "config6 == null");
            this.config7 = (String) s3.g_2.b(config7, "config7 == null");
            this.config8 = (String) s3.g_2.b(config8, "config8 == null");
            this.config9 = (String) s3.g_2.b(config9, "config9 == null");
            this.config10 = (String) s3.g_2.b(config10, "config10 == null");
            this.createdAt = (String) s3.g_2.b(createdAt, "createdAt == null");
            this.updatedAt = (String) s3.g_2.b(updatedAt, "updatedAt == null");
        }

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

        public l_2 marshaller() {
            return new l_2() {
                public void a(n_2 writer) {
                    writer.b(GetTvProBravovik.FIELDS[0], typename);
                    writer.c((j_2.a_2) GetTvProBravovik.FIELDS[1], itemId);
                    writer.b(GetTvProBravovik.FIELDS[2], config1);
                    writer.b(GetTvProBravovik.FIELDS[3], config2);
                    writer.b(GetTvProBravovik.FIELDS[4], config3);
                    writer.b(GetTvProBravovik.FIELDS[5], config4);
                    writer.b(GetTvProBravovik.FIELDS[6], config5);
                    writer.b(GetTvProBravovik.FIELDS[7], config6);
                    writer.b(GetTvProBravovik.FIELDS[8], config7);
                    writer.b(GetTvProBravovik.FIELDS[9], config8);
                    writer.b(GetTvProBravovik.FIELDS[10], config9);
                    writer.b(GetTvProBravovik.FIELDS[11], config10);
                    writer.c((j_2.a_2) GetTvProBravovik.FIELDS[12], createdAt);
                    writer.c((j_2.a_2) GetTvProBravovik.FIELDS[13], updatedAt);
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
                return this.typename.equals(that.typename) && this.itemId.equals(that.itemId) && this.config1.equals(that.config1) && this.config2.equals(that.config2) && this.config3.equals(that.config3) && this.config4.equals(that.config4) && this.config5.equals(that.config5) && this.config6.equals(that.config6) && this.config7.equals(that.config7) && this.config8.equals(that.config8) && this.config9.equals(that.config9) && this.config10.equals(that.config10) && this.createdAt.equals(that.createdAt) && this.updatedAt.equals(that.updatedAt);
            }
        }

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

        public static final class Mapper implements k_2 {
            public Mapper() {
            }

            public GetTvProBravovikQuery.GetTvProBravovik a(m_2 reader) {
                return new GetTvProBravovikQuery.GetTvProBravovik(reader.b(GetTvProBravovik.FIELDS[0]), (String)reader.c((j_2.a_2)GetTvProBravovik.FIELDS[1]), reader.b(GetTvProBravovik.FIELDS[2]), reader.b(GetTvProBravovik.FIELDS[3]), reader.b(GetTvProBravovik.FIELDS[4]), reader.b(GetTvProBravovik.FIELDS[5]), reader.b(GetTvProBravovik.FIELDS[6]), reader.b(GetTvProBravovik.FIELDS[7]), reader.b(GetTvProBravovik.FIELDS[8]), reader.b(GetTvProBravovik.FIELDS[9]), reader.b(GetTvProBravovik.FIELDS[10]), reader.b(GetTvProBravovik.FIELDS[11]), (String)reader.c((j_2.a_2)GetTvProBravovik.FIELDS[12]), (String)reader.c((j_2.a_2)GetTvProBravovik.FIELDS[13]));
            }
        }
    }

    public static final class Builder {
        public String idValue;

        public Builder() {
        }

        public Builder setId(String id) {
            this.idValue = id;
            return this;
        }

        public GetTvProBravovikQuery build() {
            s3.g_2.b(idValue, "id == null");
            return new GetTvProBravovikQuery(idValue);
        }
    }
}
