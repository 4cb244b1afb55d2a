/*
 * Gson type adapter with two modes fixed by the constructor. Mode 0 reads and writes a collection
 * as a JSON array, creating the collection with the InstanceConstructor and passing each element
 * through the wrapped element adapter. Mode 1 delegates to the HierarchyAdapterFactory's adapter
 * and, when reading, rejects a non-null result that is not an instance of the expected class.
 */
package com.ixvonix.lib;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

public final class TypedAdapter extends BaseTypeAdapter {
	// 0: collection adapter, 1: type-hierarchy checking adapter
	public final int mode;
	
    public final Object delegate;
    public final Object factory;

    public TypedAdapter(Gson gson, Type type, BaseTypeAdapter typeAdapter, InstanceConstructor constructor) {
        this.mode = 0;
        this.delegate = new RuntimeTypeAdapterWrapper(gson, typeAdapter, type);
        this.factory = constructor;
    }

	@SuppressWarnings("unchecked")
    @Override
    public Object read(JsonReader in) throws IOException {
        switch (mode) {
		case 0:
			Collection<Object> collection;
			JsonToken jsonToken = in.peek();
			// A JSON null yields a null collection, not an empty one.
			if (jsonToken == JsonToken.NULL) {
				in.nextNull();
				collection = null;
			} else {
				collection =
						(Collection<Object>) ((InstanceConstructor) factory).construct();
				in.beginArray();
				while (in.hasNext()) {
					// Reading calls the wrapper's inner adapter directly, while writing goes
					// through the RuntimeTypeAdapterWrapper itself.
					Object instance
							= ((BaseTypeAdapter) ((RuntimeTypeAdapterWrapper) delegate).delegate).read(in);
					collection.add(instance);
				}
				in.endArray();
			}
			return collection;
		default:
			Object object
					= ((HierarchyAdapterFactory) factory).typeAdapter.read(in);
			// Null passes this check, so a JSON null returns null; for example, expecting Integer
			// but reading a String throws with the reader's previous path.
			if ((object != null) && (!((Class<?>) delegate).isInstance(object))) {
				throw new JsonDataMismatchException(
						"Expected a " + ((Class<?>) delegate).getName() + " but was " + object.getClass().getName()
								+ "; at path " + in.getPreviousPath());
			}
			return object;
		}
    }
	
	@SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
		switch (mode) {
		case 0:
			Collection<Object> collection = (Collection<Object>) value;
			// A null collection is written as JSON null, matching how read returns null for it.
			if (collection == null) {
				out.nullValue();
				return;
			}

			out.beginArray();
			for (Object element : collection) {
				((RuntimeTypeAdapterWrapper) delegate).write(out, element);
			}
			out.endArray();
			break;
		// Mode 1 writes through the delegate without the instance check that read applies.
		default:
			((HierarchyAdapterFactory) factory).typeAdapter.write(out, value);
			break;
		}
    }
	
	public TypedAdapter(HierarchyAdapterFactory factory,
									 Class<?> type) {
		this.mode = 1;
		this.factory = factory;
		this.delegate = type;
	}
}
