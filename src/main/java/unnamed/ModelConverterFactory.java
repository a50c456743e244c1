/*
 * Supplies Retrofit with request and response body converters backed by one shared JsonMapper.
 * Each call wraps the reflected Type in a TypeDescriptor, asks the mapper for the matching
 * ValueAdapter and pairs the mapper and adapter in a converter. The annotation and Retrofit
 * arguments are only null-checked and are otherwise unused, so the choice of converter depends on
 * the type alone.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ModelConverterFactory extends Converter.Factory {
    public final JsonMapper mapper;

    public ModelConverterFactory(JsonMapper mapper) {
        this.mapper = mapper;
    }

    @Override // retrofit2.Converter.Factory
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        NullChecks.requireNotNullParameter(type, "type");
        NullChecks.requireNotNullParameter(parameterAnnotations, "parameterAnnotations");
        NullChecks.requireNotNullParameter(methodAnnotations, "methodAnnotations");
        NullChecks.requireNotNullParameter(retrofit, "retrofit");
        TypeDescriptor typeDescriptor = new TypeDescriptor(type);
        JsonMapper jsonMapper = this.mapper;
        ValueAdapter valueAdapter = jsonMapper.getAdapter(typeDescriptor);
        return new RequestBodyConverter(jsonMapper, valueAdapter);
    }

    @Override // retrofit2.Converter.Factory
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        NullChecks.requireNotNullParameter(type, "type");
        NullChecks.requireNotNullParameter(annotations, "annotations");
        NullChecks.requireNotNullParameter(retrofit, "retrofit");
        TypeDescriptor typeDescriptor = new TypeDescriptor(type);
        JsonMapper jsonMapper = this.mapper;
        ValueAdapter valueAdapter = jsonMapper.getAdapter(typeDescriptor);
        return new ResponseBodyConverter(jsonMapper, valueAdapter);
    }
}
