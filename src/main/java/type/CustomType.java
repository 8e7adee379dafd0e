/*
 * Maps the GraphQL scalars ID and AWSDateTime to Java String through Apollo's ScalarType, so both
 * are handled as plain strings.
 */
package type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
    ID("ID"),

    AWSDATETIME("AWSDateTime");

    private final String typeName;

    CustomType(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String typeName() {
        return this.typeName;
    }

    @Override
    public Class javaType() {
        return String.class;
    }
}
