/*
 * Flattens a ComparedCars response into a flat list of typed rows. The list starts with one header
 * row holding the model names and one colors row. Then, for each specs section, it adds a title
 * row followed by one row per spec with the spec's name and values. The TYPE constants record each
 * row's kind.
 */
package com.daldalix.hassanjameel.ui.activity.compare.comparedCars;

import com.daldalix.hassanjameel.model.RvRow;
import com.daldalix.hassanjameel.model.compare.ComparedCars;
import com.daldalix.hassanjameel.model.compare.Spec;
import com.daldalix.hassanjameel.model.compare.SpecsSection;

import java.util.ArrayList;
import java.util.List;

public class RvAdapterHelper {
    /**
     * Static, so every instance shares the header row built by the latest call, and each call
     * overwrites it.
     */
    private static RvRow rowNames;
    public static final int TYPE_SPECS = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_COLORS = 2;
    public static final int TYPE_TITLE = 3;
    public static final int TYPE_MODEL = 4;


    public RvAdapterHelper() {
    }

    public List<RvRow> convertToRvComparedCars(ComparedCars cars, boolean updateModelData) {
        List<RvRow> rows = new ArrayList<>();

        rowNames = new RvRow();
        rowNames.setType(TYPE_HEADER);

        cars.getCarNames();
        List<List<String>> listOfLists = cars.getModelNames();


        rowNames.setListOfValues(listOfLists);
        rows.add(rowNames);

        RvRow rowColors = new RvRow();
        rowColors.setType(TYPE_COLORS);

        rowColors.setListOfValues(cars.getColors());
        rows.add(rowColors);

        List<SpecsSection> sections = cars.getSpecsSections();
        // An empty sections list yields only the header and colors rows.
        for (SpecsSection section : sections) {

            RvRow rowTitle = new RvRow();
            rowTitle.setType(TYPE_TITLE);
            rowTitle.setValue(section.getSectionName());
            rows.add(rowTitle);

            List<Spec> specs = section.getSpecs();
            for (Spec spec : specs) {
                RvRow rowSpec = new RvRow();
                rowSpec.setType(TYPE_SPECS);
                rowSpec.setKey(spec.getName());
                rowSpec.setValues(spec.getValue());
                rows.add(rowSpec);
            }
        }


        return rows;
    }
}
