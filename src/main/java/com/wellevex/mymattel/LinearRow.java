/*
 * Holds one solver row of the form basicVariable = constant + sum of coefficient times variable,
 * with the coefficients kept in a Terms store. The init and bound methods fill a row with fixed
 * coefficient patterns, addError and addErrorVariable attach weighted or paired error variables,
 * and setPivotVariable, substituteVariable and substituteRow rewrite the row during solving. When
 * substitution leaves no terms, constantOnly is set and the owning SolverSystem is flagged through
 * needsSolving.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;

public class LinearRow implements SolverSystem.Row {
    public EquationVariable basicVariable = null;
    public float constant = 0;
    public ArrayList<EquationVariable> variables = new ArrayList<>();
    public Terms terms;
    public boolean constantOnly = false;

    @Override
    public String toString() {
        // Prints basicVariable = constant, then signed terms, skipping zero coefficients and
        // writing a coefficient of 1 as the bare name; basic x, constant 2 and terms a:-1, b:3
        // give "x = 2.0 - a + 3.0 b", and an empty row gives "0 = 0.0".
        String result = "";
        result += basicVariable == null ? "0" : basicVariable;
        result += " = ";

        boolean addedFirst = false;
        if (constant != 0) {
            result += constant;
            addedFirst = true;
        }
        int count = terms.getSize();

        for (int i = 0; i < count; i++) {
            EquationVariable v = terms.getVariable(i);
            if (v != null) {
                float amount = terms.getCoefficientAt(i);
                if (amount != 0) {
                    String name = v.toString();
                    if (!addedFirst) {
                        if (amount < 0) {
                            result += "- ";
                            amount *= -1;
                        }
                    } else {
                        if (amount > 0) {
                            result += " + ";
                        } else {
                            result += " - ";
                            amount *= -1;
                        }
                    }

                    result += amount == 1 ? name : (amount + " " + name);
                    addedFirst = true;
                }
            }
        }
        if (!addedFirst) {
            result += "0.0";
        }

        return result;
    }

    /**
     * Leaves terms null, so terms must be assigned before any method that reads it.
     */
    public LinearRow() {
    }
    public LinearRow(ResultBuilder cache) {
        terms = new LinkedTerms(this, cache);
    }

    /**
     * Picks the variable with the most negative coefficient among those of type 3 or 4, skipping
     * ids marked in blockList and the variable not; with -2 on a type 3 variable and -5 on a type
     * 4 one it returns the latter, ties keep the first seen, and null means none qualified.
     */
    public final EquationVariable getLeavingCandidate(boolean[] blockList, EquationVariable not) {
        int count = terms.getSize();
        float minValue = 0;
        EquationVariable retValue = null;

        for (int i = 0; i < count; i++) {
            float amount = terms.getCoefficientAt(i);
            if (amount < 0) {
                EquationVariable v = terms.getVariable(i);
                if (blockList != null && blockList[v.id]) {
                    continue;
                }
                if (v == not) {
                    continue;
                }
                if (v.type == 3 || v.type == 4) {
                    if (amount < minValue) {
                        minValue = amount;
                        retValue = v;
                    }
                }
            }
        }

        return retValue;
    }

    @Override
    public EquationVariable getPivotCandidate(SolverSystem system, boolean[] booleans) {
        return getLeavingCandidate(booleans, null);
    }

    @Override
    public void addError(EquationVariable v) {
        // Strength picks the weight added to v's coefficient: 1 for strength 1, then 1000, 1e6,
        // 1e9 and 1e12 for strengths 2 to 5, while any other strength keeps the default 1.
        float value = 1;
        switch (v.strength) {
            case 1:
                value = 1;
                break;
            case 2:
                value = 1000;
                break;
            case 3:
                value = 1000000.0f;
                break;
            case 4:
                value = 1000000000;
                break;
            case 5:
                value = 1000000000000.0f;
                break;
        }
        terms.addCoefficient(v, value);
    }

    public LinearRow addErrorVariable(SolverSystem cache, int needLockCount) {
        // Adds two fresh error variables with opposite signs, +1 and -1.
        terms.addCoefficient(cache.createErrorVariable(needLockCount, ""), 1);
        terms.addCoefficient(cache.createErrorVariable(needLockCount, ""), -1);
        return this;
    }

    /**
     * Adds -A + B + value*variable - value*variable3 to the existing terms.
     */
    public LinearRow initFromVariables(EquationVariable A, EquationVariable B, EquationVariable variable, EquationVariable variable3, float value) {
        terms.addCoefficient(A, -1);
        terms.addCoefficient(B, 1);
        terms.addCoefficient(variable, value);
        terms.addCoefficient(variable3, -value);
        return this;
    }

    public LinearRow addLowerBound(EquationVariable a, EquationVariable b, EquationVariable avg, int ref) {
        // A negative ref is stored as its absolute value in constant and flips every sign; ref 3
        // gives constant 3 with a:-1, b:+1, avg:-1, ref -3 gives constant 3 with a:+1, b:-1,
        // avg:+1, and ref 0 leaves constant unchanged.
        boolean mixed = false;
        if (ref != 0) {
            if (ref < 0) {
                ref *= -1;
                mixed = true;
            }
            constant = ref;
        }

        if (!mixed) {
            terms.addCoefficient(a, -1);
            terms.addCoefficient(b, 1);
            terms.addCoefficient(avg, -1);
        } else {
            terms.addCoefficient(a, 1);
            terms.addCoefficient(b, -1);
            terms.addCoefficient(avg, 1);
        }
        return this;
    }

    public LinearRow addUpperBound(EquationVariable a, EquationVariable b, EquationVariable avg, int ref) {
        // Same sign handling as addLowerBound, but avg takes the opposite sign, +1 when ref is
        // zero or positive.
        boolean mixed = false;
        if (ref != 0) {
            if (ref < 0) {
                ref *= -1;
                mixed = true;
            }
            constant = ref;
        }

        if (!mixed) {
            terms.addCoefficient(a, -1);
            terms.addCoefficient(b, 1);
            terms.addCoefficient(avg, 1);
        } else {
            terms.addCoefficient(a, 1);
            terms.addCoefficient(b, -1);
            terms.addCoefficient(avg, -1);
        }
        return this;
    }

    public LinearRow initFromAverage(EquationVariable a, EquationVariable b, EquationVariable avg, EquationVariable variable, float value) {
        // Adds 0.5*avg + 0.5*variable - 0.5*a - 0.5*b and sets constant to -value.
        terms.addCoefficient(avg, 0.5f);
        terms.addCoefficient(variable, 0.5f);
        terms.addCoefficient(a, -0.5f);
        terms.addCoefficient(b, -0.5f);
        constant = -value;
        return this;
    }

    public final boolean isRestricted(EquationVariable v) {
        return v.usageInRowCount <= 1;
    }

    public void setPivotVariable(EquationVariable v) {
        // A previous basic variable goes back into the terms with coefficient -1 and its
        // definitionId reset to -1 before v takes its place.
        if (basicVariable != null) {
            terms.addCoefficient(basicVariable, -1);
            basicVariable.definitionId = -1;
            basicVariable = null;
        }
        // value is the negated coefficient v had; at 1 the row is left as is, otherwise constant
        // and terms are rescaled by it, so coefficient 2 with constant 4 gives value -2 and
        // constant -2.
        float value = terms.removeVariable(v, true) * -1;
        basicVariable = v;
        if (value == 1) {
            return;
        }
        constant /= value;
        terms.scale(value);
    }

    public void substituteVariable(SolverSystem cache, EquationVariable v, boolean removeFromVariables) {
        // Only variables with a final value are folded in; coefficient 3 with computedValue 2 adds
        // 6 to constant.
        if (!v.isFinalValue) {
            return;
        }

        float value = terms.getCoefficient(v);
        constant += (v.computedValue * value);

        terms.removeVariable(v, removeFromVariables);

        if (removeFromVariables) {
            v.removeFromRow(this);
        }
        // A row with no terms left becomes constant-only, and the system is flagged to solve
        // again.
        if (terms.getSize() == 0) {
            constantOnly = true;
            cache.needsSolving = true;
        }
    }

    public void substituteRow(SolverSystem cache, LinearRow rw, boolean addToModel) {
        // The factor returned by terms.substituteRow also multiplies rw's constant before it is
        // added here.
        float value = terms.substituteRow(rw, addToModel);
        constant += (rw.constant * value);

        if (addToModel) {
            rw.basicVariable.removeFromRow(this);
        }
        // Unlike substituteVariable, the constant-only flag is set here only when this row has a
        // basic variable.
        if (basicVariable != null) {
            if (terms.getSize() == 0) {
                constantOnly = true;
                cache.needsSolving = true;
            }
        }
    }

    @Override
    public void clear() {
        terms.clear();
        basicVariable = null;
        constant = 0;
    }

    @Override
    public boolean isEmpty() {
        return basicVariable == null
                && constant == 0
                && terms.getSize() == 0;
    }

    public interface Terms {
        void addVariable(EquationVariable variable, float value, boolean isNew);
        float removeVariable(EquationVariable variable, boolean withNormalize);
        void reset();
        EquationVariable getVariable(int index);
        void scale(float amount);
        float getCoefficient(EquationVariable variable);
        void addCoefficient(EquationVariable variable, float value);
        float getCoefficientAt(int i);
        int getSize();
        float substituteRow(LinearRow rw, boolean addToModel);
        boolean hasVariable(EquationVariable v);
        void clear();
    }
}
