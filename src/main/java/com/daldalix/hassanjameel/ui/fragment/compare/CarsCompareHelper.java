/*
 * Holds up to four cars picked for comparison, one per numbered slot from 1 to 4, in a single
 * shared instance. addCarModelToCompare places a car in a given slot, and addToCompare places it
 * in the lowest empty slot. Storing null clears a slot. The reader methods walk the slots in order
 * from 1 to 4. They turn filled slots into carId_modelId strings or report which slots are still
 * empty.
 */
package com.daldalix.hassanjameel.ui.fragment.compare;

import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.Model;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class CarsCompareHelper {
    /**
     * The single shared instance, created by the first getInstance call.
     */
    private static CarsCompareHelper carsCompareHelper;
    private Car firstCar;
    private Car secondCar;
    private Car thirdCar;
    private Car fourthCar;
    private SharedPreferencesHelper sharedPreferencesHelper;
    private String KEY_CAR_MODEL_ID = "carModelId";
    /**
     * Slot numbers start at 1, not 0. They are the values carried as carNumber through the
     * fragment and the presenter.
     */
    public static final int FIRST_CAR = 1;
    public static final int SECOND_CAR = 2;
    public static final int THIRD_CAR = 3;
    public static final int FOURTH_CAR = 4;

    private CarsCompareHelper(SharedPreferencesHelper sharedPreferencesHelper){
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    /**
     * Only the helper passed on the first call is kept. Later calls return the same instance and
     * ignore their argument.
     */
    public static CarsCompareHelper getInstance(SharedPreferencesHelper sharedPreferencesHelper) {
        if (carsCompareHelper == null) {
            carsCompareHelper = new CarsCompareHelper(sharedPreferencesHelper);
        }
        return carsCompareHelper;
    }

    /**
     * A carNumber outside 1 to 4 matches no case and changes nothing. Passing null empties the
     * slot, which the remove methods rely on.
     */
    public void addCarModelToCompare(Car car, int carNumber) {
        switch (carNumber) {
            case FIRST_CAR:
                this.firstCar = car;
                break;
            case SECOND_CAR:
                this.secondCar = car;
                break;
            case THIRD_CAR:
                this.thirdCar = car;
                break;
            case FOURTH_CAR:
                this.fourthCar = car;
                break;
        }
    }

    public void removeFirstCarModelToCompare() {
        addCarModelToCompare(null, FIRST_CAR);
    }

    public void removeSecondCarModelToCompare() {
        addCarModelToCompare(null, SECOND_CAR);
    }

    public void removeThirdCarModelToCompare() {
        addCarModelToCompare(null, THIRD_CAR);
    }

    public void removeFourthCarModelToCompare() {
        addCarModelToCompare(null, FOURTH_CAR);
    }

    /**
     * Any other number returns null, just like an empty slot.
     */
    public Car getCarModelToCompare(int carNumber) {
        switch (carNumber) {
            case FIRST_CAR:
                return firstCar;
            case SECOND_CAR:
                return secondCar;
            case THIRD_CAR:
                return thirdCar;
            case FOURTH_CAR:
                return fourthCar;
        }
        return null;
    }

    /**
     * All the per-slot getters and setters go through getCarModelToCompare and
     * addCarModelToCompare. That makes those two switches the only place where slot numbers map to
     * fields.
     */
    public Car getFirstCarModelToCompare() {
        return getCarModelToCompare(FIRST_CAR);
    }

    public void setFirstCarModelToCompare(Car firstCar) {
        addCarModelToCompare(firstCar, FIRST_CAR);
    }

    public Car getSecondCarModelToCompare() {
        return getCarModelToCompare(SECOND_CAR);
    }

    public void setSecondCarModelToCompare(Car secondCar) {
        addCarModelToCompare(secondCar, SECOND_CAR);
    }

    public Car getThirdCarModelToCompare() {
        return getCarModelToCompare(THIRD_CAR);
    }

    public void setThirdCarModelToCompare(Car thirdCar) {
        addCarModelToCompare(thirdCar, THIRD_CAR);
    }

    public Car getFourthCarModelToCompare() {
        return getCarModelToCompare(FOURTH_CAR);
    }

    public void setFourthCarModelToCompare(Car fourthCar) {
        addCarModelToCompare(fourthCar, FOURTH_CAR);
    }

    /**
     * Only each car's selected model is used. For example, car 7 with selected model 3 in slot 1,
     * slot 2 empty, and car 9 with model 1 in slot 3 gives {"7_3", "9_1"}. Empty slots are
     * skipped, so array positions do not match slot numbers.
     */
    public String[] getSelectedCars() {
        List<String> selectedCars = new ArrayList<>();
        Car firstCar = getFirstCarModelToCompare();
        if (firstCar != null)
            selectedCars.add(firstCar.getId() + "_" + firstCar.getSelectedModel().getId());
        Car secondCar = getSecondCarModelToCompare();
        if (secondCar != null)
            selectedCars.add(secondCar.getId() + "_" + secondCar.getSelectedModel().getId());
        Car thirdCar = getThirdCarModelToCompare();
        if (thirdCar != null)
            selectedCars.add(thirdCar.getId() + "_" + thirdCar.getSelectedModel().getId());
        Car fourthCar = getFourthCarModelToCompare();
        if (fourthCar != null)
            selectedCars.add(fourthCar.getId() + "_" + fourthCar.getSelectedModel().getId());

        String arrayNames[] = new String[selectedCars.size()];
        for (int i = 0; i < selectedCars.size(); i++)
            arrayNames[i] = selectedCars.get(i);
        return arrayNames;
    }

    /**
     * @return a list of arrays,
     * each array contains the ids of models which belong to car
     */
    public ArrayList<ArrayList<String>> getAllSelectedCarsIds() {
        // Each filled slot adds one inner list with an entry for every model of the car, not just
        // the selected one. For example, car 7 with models 3 and 4 gives ["7_3", "7_4"]. Empty
        // slots add no inner list, so the outer size is the number of filled slots.
        ArrayList<ArrayList<String>> allModelIds = new ArrayList<>();
        Car car = getFirstCarModelToCompare();
        if (car != null) {
            ArrayList<String> carModelIds = new ArrayList<>();
            for (Model model : car.getModels()) {
                carModelIds.add(car.getId() + "_" + model.getId());
            }
            allModelIds.add(carModelIds);
        }

        car = getSecondCarModelToCompare();
        if (car != null) {
            ArrayList<String> carModelIds = new ArrayList<>();
            for (Model model : car.getModels()) {
                carModelIds.add(car.getId() + "_" + model.getId());
            }
            allModelIds.add(carModelIds);
        }

        car = getThirdCarModelToCompare();
        if (car != null) {
            ArrayList<String> carModelIds = new ArrayList<>();
            for (Model model : car.getModels()) {
                carModelIds.add(car.getId() + "_" + model.getId());
            }
            allModelIds.add(carModelIds);
        }

        car = getFourthCarModelToCompare();
        if (car != null) {
            ArrayList<String> carModelIds = new ArrayList<>();
            for (Model model : car.getModels()) {
                carModelIds.add(car.getId() + "_" + model.getId());
            }
            allModelIds.add(carModelIds);
        }
        return allModelIds;
    }

    /**
     * Returns slot numbers, not indexes. With only slots 1 and 3 filled the result is {2, 4}, and
     * with all four filled it is an empty array.
     */
    public int[] getEmptyPositions() {
        List<Integer> emptyPositions = new ArrayList<>();
        if (getFirstCarModelToCompare() == null)
            emptyPositions.add(FIRST_CAR);
        if (getSecondCarModelToCompare() == null)
            emptyPositions.add(SECOND_CAR);
        if (getThirdCarModelToCompare() == null)
            emptyPositions.add(THIRD_CAR);
        if (getFourthCarModelToCompare() == null)
            emptyPositions.add(FOURTH_CAR);

        int arrayNames[] = new int[emptyPositions.size()];
        for (int i = 0; i < emptyPositions.size(); i++)
            arrayNames[i] = emptyPositions.get(i);
        return arrayNames;
    }

    /**
     * Fills the lowest-numbered empty slot. With slot 1 filled and slots 2 to 4 empty, the car
     * goes to slot 2. When all four are taken it returns false and stores nothing. No check stops
     * the same car from taking two slots.
     */
    public boolean addToCompare(Car carModel) {
        if (getFirstCarModelToCompare() == null) {
            setFirstCarModelToCompare(carModel);
            return true;
        } else if (getSecondCarModelToCompare() == null) {
            setSecondCarModelToCompare(carModel);
            return true;
        } else if (getThirdCarModelToCompare() == null) {
            setThirdCarModelToCompare(carModel);
            return true;
        } else if (getFourthCarModelToCompare() == null) {
            setFourthCarModelToCompare(carModel);
            return true;
        } else
            return false;
    }

}
