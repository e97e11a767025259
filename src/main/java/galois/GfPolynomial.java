/*
 * Polynomial over a GaloisField, stored as coefficients from the highest degree down to the
 * constant term, with leading zeros stripped so that array length minus one is the degree and the
 * zero polynomial is {0}. New results are built through the constructor, which restores that
 * normal form. Addition XORs the coefficients, so adding and subtracting are the same operation,
 * and scaling uses field.multiply. toString prints each nonzero coefficient as a power of a, found
 * through field.logTable.
 */
package galois;

public final class GfPolynomial {
   public final int[] coefficients;
   public final GaloisField field;
   
   public GfPolynomial(GaloisField field, int[] coefficients) {
      // An empty array has no degree at all, so it is rejected.
      if (coefficients.length == 0) {
         throw new IllegalArgumentException();
      } else {
         this.field = field;
         int coefficientsLength = coefficients.length;
         // Stripping runs only when an array longer than one starts with zero: {0, 0, 3, 5}
         // becomes {3, 5} and {0, 0} becomes {0}; otherwise the caller's array is kept as given,
         // so later writes to it show through.
         if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;

            while(true) {
               if (firstNonZero >= coefficientsLength || coefficients[firstNonZero] != 0) {
                  if (firstNonZero == coefficientsLength) {
                     this.coefficients = new int[]{0};
                  } else {
                     this.coefficients = new int[coefficientsLength - firstNonZero];
                     System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
                  }
                  break;
               }

               ++firstNonZero;
            }
         } else {
            this.coefficients = coefficients;
         }

      }
   }
   
   /**
    * Returns this times coefficient·x^degree: every coefficient is scaled by field.multiply and
    * degree zeros fill the low end, so {1, 2} with degree 2 gives {c, 2c, 0, 0}, where 2c is the
    * field product; a zero coefficient returns field.zero directly.
    */
   public final GfPolynomial multiplyByMonomial(int degree, int coefficient) {
      if (degree < 0) {
         throw new IllegalArgumentException();
      } else if (coefficient == 0) {
         return this.field.zero;
      } else {
         int size = this.coefficients.length;
         int[] product = new int[size + degree];

         for(int i = 0; i < size; ++i) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
         }

         return new GfPolynomial(this.field, product);
      }
   }
   
   /**
    * Adds by lining up the shorter array with the low-degree end of the longer one and XORing the
    * overlap; if either side is zero, the other operand is returned itself.
    */
   public final GfPolynomial addOrSubtract(GfPolynomial other) {
      if (!this.field.equals(other.field)) {
         throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
      } else if (this.isZero()) {
         return other;
      } else if (other.isZero()) {
         return this;
      } else {
         int[] smallerCoefficients = this.coefficients;
         int[] largerCoefficients = other.coefficients;
         if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
         }

         int[] sumDiff = new int[largerCoefficients.length];
         int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
         // The high-degree terms that only the longer polynomial has are copied unchanged.
         System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

         // For {1, 2, 3} and {5, 6}, lengthDiff is 1, and the result is {1, 2^5, 3^6} = {1, 7, 5}.
         for(int i = lengthDiff; i < largerCoefficients.length; ++i) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
         }

         // Equal leading terms cancel to zero, and the constructor then strips them.
         return new GfPolynomial(this.field, sumDiff);
      }
   }
   
   public final boolean isZero() {
      // Checking only the first element is enough because the constructor leaves a leading zero
      // only in the one-element zero polynomial.
      return this.coefficients[0] == 0;
   }
   
   public final int getCoefficient(int degree) {
      // Degree counts from the low end, so degree 0 is the last element; a negative degree or one
      // above the polynomial's degree throws ArrayIndexOutOfBoundsException.
      return this.coefficients[this.coefficients.length - 1 - degree];
   }

   @Override
   public final String toString() {
      // The capacity is only a size hint of about eight characters per term; the zero polynomial
      // gives a capacity of 0.
      StringBuilder result = new StringBuilder(8 * (this.coefficients.length - 1));

      for(int degree = this.coefficients.length - 1; degree >= 0; --degree) {
         int coefficient = this.getCoefficient(degree);
         if (coefficient != 0) {
            // A negative coefficient prints a minus sign and then its magnitude; a positive one
            // gets " + " except before the first printed term.
            if (coefficient < 0) {
               result.append(" - ");
               coefficient = -coefficient;
            } else if (result.length() > 0) {
               result.append(" + ");
            }

            // The coefficient is printed unless it is 1 on a non-constant term, where the x part
            // alone suffices.
            if (degree == 0 || coefficient != 1) {
               // discrete logarithm of the coefficient in the field
               if (coefficient == 0) {
                  throw new IllegalArgumentException();
               }
               // logTable gives the exponent of the generator a, so exponent 0 prints 1, exponent
               // 1 prints a, and exponent 5 prints a^5.
               int alphaPower = this.field.logTable[coefficient];
               if (alphaPower == 0) {
                  result.append('1');
               } else if (alphaPower == 1) {
                  result.append('a');
               } else {
                  result.append("a^");
                  result.append(alphaPower);
               }
            }

            // The constant term gets no x; degree 1 prints x and higher degrees print x^n, so a
            // coefficient with log 2 at degree 3 prints a^2x^3.
            if (degree != 0) {
               if (degree == 1) {
                  result.append('x');
               } else {
                  result.append("x^");
                  result.append(degree);
               }
            }
         }
      }

      // The zero polynomial produces an empty string, since zero coefficients are skipped.
      return result.toString();
   }
}
