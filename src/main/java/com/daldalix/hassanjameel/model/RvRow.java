package com.daldalix.hassanjameel.model;

import java.util.List;

import org.parceler.Parcel;

/**
 * One row of the comparison list, built by RvAdapterHelper. type says which of the other fields
 * the row uses: value (a section title), key and values (a spec and one value per car), or
 * listOfValues (model names or colours, one list per car). Fields are package-private so
 * RvRow$$Parcelable can assign them directly.
 */
@Parcel
public class RvRow {

    int type;

    String key;

    String value;

    List<String> values;

    List<List<String>> listOfValues;

    public RvRow() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public List<List<String>> getListOfValues() {
        return listOfValues;
    }

    public void setListOfValues(List<List<String>> listOfValues) {
        this.listOfValues = listOfValues;
    }
}
