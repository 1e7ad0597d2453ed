package unnamed;

public final class ObjectAdapterFactory implements JsonAdapterFactory {
    public final int type;

    public ObjectAdapterFactory(int i) {
        this.type = i;
    }

    @Override
    public final JsonAdapter create(Gson gson, TypeToken typeToken) {
        if (typeToken.rawType == Object.class) {
            return new ObjectTypeAdapter(gson, this.type);
        }
        return null;
    }
}
