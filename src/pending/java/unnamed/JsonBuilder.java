/*
 * Collects type adapter factories, type adapters and exclusion strategies, then produces a
 * GsonConfig with fixed settings. build orders user factories newest first, followed by hierarchy
 * factories also newest first. After these it may append date adapters. It copies the mutable
 * collections, so later registrations do not alter an already built config.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;

import org.maplibre.geojson.BoundingBox;
import org.maplibre.geojson.gson.BoundingBoxTypeAdapter;

public final class JsonBuilder {
    public final ArrayList factories;
    public final ArrayList hierarchyFactories;
    public final HashMap typeAdapters;
    public final LinkedList exclusionStrategies;
    public final Excluder fieldNamingPolicy = Excluder.DEFAULT;
    public final int majorVersion = 1;
    public final int minorVersion = 1;
    /**
     * Both date and time styles are fixed at 2, so build never adds date factories with these
     * values.
     */
    public final int datePatternStyle = 2;
    public final int timeStyle = 2;
    public final boolean serializeNulls = true;
    public final boolean escapeHtml = true;
    public final int indentSpaces = 1;
    public final int lenientLevel = 2;

    public JsonBuilder() {
        this.typeAdapters = new HashMap();
        this.factories = new ArrayList();
        this.hierarchyFactories = new ArrayList();
        this.exclusionStrategies = new LinkedList();
    }

    public final GsonConfig build() {
        ArrayList factories = this.factories;
        int size = factories.size();
        ArrayList hierarchyFactories = this.hierarchyFactories;
        // The three extra slots leave room for the Date, Timestamp and SQL Date factories.
        ArrayList allFactories = new ArrayList(hierarchyFactories.size() + size + 3);
        allFactories.addAll(factories);
        // Reversing makes the most recently registered factory come first. For example,
        // registering A then B gives B, A, followed by the reversed hierarchy list.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        boolean sqlAvailable = SqlTypeSupport.sqlAvailable;
        int dateStyle = this.datePatternStyle;
        int timeStyle = this.timeStyle;
        // Date adapters are added only when both styles differ from 2.
        if (dateStyle != 2 && timeStyle != 2) {
            DateType dateType = DateType.DATE;
            DateAdapterFactory dateAdapterFactory = new DateAdapterFactory(dateType, dateStyle, timeStyle);
            AdapterFactory dateFactory = new AdapterFactory(Date.class, dateAdapterFactory, 0);
            AdapterFactory timestampFactory;
            AdapterFactory sqlDateFactory;
            // The SQL timestamp and date adapters exist only when SqlTypeSupport reports SQL types
            // available.
            if (sqlAvailable) {
                DateType timestampType = SqlTypeSupport.sqlTimestampType;
                DateAdapterFactory timestampAdapterFactory = new DateAdapterFactory(timestampType, dateStyle, timeStyle);
                Class timestampClass = timestampType.type;
                timestampFactory = new AdapterFactory(timestampClass, timestampAdapterFactory, 0);
                DateType sqlDateType = SqlTypeSupport.sqlDateType;
                DateAdapterFactory sqlDateAdapterFactory = new DateAdapterFactory(sqlDateType, dateStyle, timeStyle);
                Class sqlDateClass = sqlDateType.type;
                sqlDateFactory = new AdapterFactory(sqlDateClass, sqlDateAdapterFactory, 0);
            } else {
                timestampFactory = null;
                sqlDateFactory = null;
            }
            allFactories.add(dateFactory);
            if (sqlAvailable) {
                allFactories.add(timestampFactory);
                allFactories.add(sqlDateFactory);
            }
        }
        // Copying the adapters and exclusion strategies keeps the built config independent of
        // later changes to this builder.
        HashMap typeAdapters = new HashMap(this.typeAdapters);
        new ArrayList(factories);
        new ArrayList(hierarchyFactories);
        ArrayList exclusionStrategies = new ArrayList(this.exclusionStrategies);
        return new GsonConfig(this.fieldNamingPolicy, this.minorVersion, typeAdapters, this.serializeNulls, this.escapeHtml, this.majorVersion, allFactories, this.indentSpaces, this.lenientLevel, exclusionStrategies);
    }

    public final void registerBoundingBoxAdapter(BoundingBoxTypeAdapter boundingBoxTypeAdapter) {
        // The adapter applies only to types matching the BoundingBox filter and is added to the
        // user factory list.
        this.factories.add(new AdapterFactory(new TypeFilter(BoundingBox.class), boundingBoxTypeAdapter, 2));
    }

    public final void registerFactory(TypeAdapterFactory adapterFactoryProvider) {
        // A null factory throws here, before it could enter the list.
        Objects.requireNonNull(adapterFactoryProvider);
        this.factories.add(adapterFactoryProvider);
    }
}
