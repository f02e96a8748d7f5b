package app.model;

import app.text.layout.Diagnostics;

import java.util.Iterator;
import java.util.List;

import g8.FeatureFlags;

/**
 * FuelPackages: Katalog aller verfügbaren Avgas-Pakete.
 *
 * Die Pakete sind aufsteigend nach Avgas-Menge angelegt:
 * - 300 Avgas für 99 Cent
 * - 800 Avgas für 199 Cent
 * - 2000 Avgas für 399 Cent
 * - 5000 Avgas für 799 Cent
 *
 * cheapestPackage ist das Paket mit der kleinsten Avgas-Menge.
 */
public abstract class FuelPackages {
      public static final List packages;
      public static final FuelPackage cheapestPackage;

      static {
            packages = FeatureFlags.listOf(new FuelPackage[]{
                  new FuelPackage("avgas_300", 300, 99),
                  new FuelPackage("avgas_800", 800, 199),
                  new FuelPackage("avgas_2000", 2000, 399),
                  new FuelPackage("avgas_5000", 5000, 799)
            });

            List packages = FuelPackages.packages;

            Iterator iterator = packages.iterator();
            // The list above always has four entries, so this branch is not taken.
            if (!iterator.hasNext()) {
                  Diagnostics.noSuchElement();
            }

            FuelPackage min = (FuelPackage)iterator.next();
            if (iterator.hasNext()) {
                  int minValue = min.avgas;
                  Object obj;

                  do {
                        obj = iterator.next();
                        FuelPackage pack = (FuelPackage) obj;
                        int value = pack.avgas;
                        // The strict comparison keeps the earlier package on ties. Here 300 is the
                        // smallest amount, so avgas_300 at 99 cent is chosen. By unit price it is
                        // the dearest: about 0.33 cent per unit, against 0.16 for avgas_5000.
                        if (minValue > value) {
                              min = (FuelPackage) obj;
                              minValue = value;
                        }
                  } while (iterator.hasNext());
            }

            cheapestPackage = min;
      }
}
